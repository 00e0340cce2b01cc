package com.beldaza.h5;

/**
 * The app's side of AdManager: each ad event, with the ad SDK's error code or the event's data as JSON.
 */
public interface AdListener {
    void onNativeAdLoaded();

    void onNativeAdFailed(String code);

    void onBannerAdLoaded();

    void onBannerAdFailed(String code);

    void onBannerAdClosed();

    void onInterstitialAdLoaded();

    void onInterstitialAdClosed();

    void onInterstitialAdFailed(String code);

    void onRewardedLoaded();

    void onRewardAdFailedToLoad(String code);

    void onRewardShow(String scene);

    void onRewardAdFailedToShow(String code);

    void onRewardAdClosed(String json);

    void onRewardClicked(String json);

    void onRewarded(String json);

    void onRewardDownloadPause(String json);

    void onRewardDownloadFinish(String json);

    void onRewardDownloadFail(String json);

    void onRewardInstalled(String json);
}
