/*
 * Starts the ad setup when the activity is created and otherwise only writes each ad event it
 * receives to the Android log. onCreate passes this activity to AdManager in both arguments, so
 * AdManager can report back through the AdListener methods here, and then asks for the splash ad.
 * Each callback logs its event name, followed by a colon and the code, scene or JSON when one is
 * passed. AdManagerTest reads these log lines back as its record of events, so changing a message
 * or the tag changes what the tests match.
 */
package com.beldaza;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.beldaza.h5.AdListener;
import com.beldaza.h5.AdManager;

public class MainActivity extends Activity implements AdListener {
    /**
     * The tag is the class's simple name, "MainActivity", which is the tag AdManagerTest reads
     * events from; renaming the class moves every event to another tag.
     */
    private static final String logTag = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation comes before the splash request; the tests expect a splash view in the
        // content view once the main looper has idled after launch.
        AdManager.getAdManager().initAdSdk(this, this);
        AdManager.getAdManager().showSplashAd();
    }

    @Override
    public void onNativeAdLoaded() {
        Log.i(logTag, "onNativeAdLoaded");
    }

    @Override
    public void onNativeAdFailed(String code) {
        // Failure messages keep the form "name:code" because the tests match them by prefix, for
        // example "onNativeAdFailed:4001".
        Log.i(logTag, "onNativeAdFailed:" + code);
    }

    @Override
    public void onBannerAdLoaded() {
        Log.i(logTag, "onBannerAdLoaded");
    }

    @Override
    public void onBannerAdFailed(String code) {
        Log.i(logTag, "onBannerAdFailed:" + code);
    }

    @Override
    public void onBannerAdClosed() {
        Log.i(logTag, "onBannerAdClosed");
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i(logTag, "onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.i(logTag, "onInterstitialAdClosed");
    }

    @Override
    public void onInterstitialAdFailed(String code) {
        Log.i(logTag, "onInterstitialAdFailed:" + code);
    }

    @Override
    public void onRewardedLoaded() {
        Log.i(logTag, "onRewardedLoaded");
    }

    @Override
    public void onRewardAdFailedToLoad(String code) {
        Log.i(logTag, "onRewardAdFailedToLoad:" + code);
    }

    @Override
    public void onRewardShow(String scene) {
        Log.i(logTag, "onRewardShow:" + scene);
    }

    @Override
    public void onRewardAdFailedToShow(String code) {
        Log.i(logTag, "onRewardAdFailedToShow:" + code);
    }

    @Override
    public void onRewardAdClosed(String json) {
        // The JSON must follow "name:" directly: the test's json() helper parses everything after
        // that prefix as one JSONObject.
        Log.i(logTag, "onRewardAdClosed:" + json);
    }

    @Override
    public void onRewardClicked(String json) {
        Log.i(logTag, "onRewardClicked:" + json);
    }

    @Override
    public void onRewarded(String json) {
        Log.i(logTag, "onRewarded:" + json);
    }

    @Override
    public void onRewardDownloadPause(String json) {
        Log.i(logTag, "onRewardDownloadPause:" + json);
    }

    @Override
    public void onRewardDownloadFinish(String json) {
        Log.i(logTag, "onRewardDownloadFinish:" + json);
    }

    @Override
    public void onRewardDownloadFail(String json) {
        Log.i(logTag, "onRewardDownloadFail:" + json);
    }

    @Override
    public void onRewardInstalled(String json) {
        Log.i(logTag, "onRewardInstalled:" + json);
    }
}
