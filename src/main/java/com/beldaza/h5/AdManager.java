/*
 * Wraps an ad SDK's splash, banner, native, interstitial and rewarded-video placements behind one
 * process-wide object that pages call to load, show and hide ads, and reports each outcome to an
 * AdListener. initAdSdk must run first: it stores the activity and listener and builds every ad
 * object with its callbacks, and the load, show and hide methods then use those fields, mostly by
 * posting work to the activity's UI thread. Loaded state lives in static flags that load callbacks
 * set and close callbacks clear, and the interstitial and rewarded close callbacks start the next
 * load themselves. Ad views are attached to and detached from the activity's content FrameLayout
 * through addAdView and removeAdView, which also replace the stored activity.
 */
package com.beldaza.h5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.a.b.c;
import com.anythink.core.b.m;
import com.anythink.core.b.o;
import com.anythink.d.b.b;
import com.anythink.d.b.f;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.a;
import com.anythink.nativead.api.e;
import com.anythink.nativead.api.h;
import com.beldaza.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process, reached through getAdManager; the constructor is private so callers
 * cannot make a second one.
 */
public class AdManager {
    private static final String logTag = AdManager.class.getSimpleName();
    /**
     * Full-screen transparent host for the splash ad, created once in initAdSdk and attached to
     * the content layout again on every show.
     */
    private FrameLayout splashContainer;
    /**
     * Replaced with a new FrameLayout by each showNativeAd that finds an ad; it is null until
     * then, which hideNativeAd tolerates because removeAdView returns on a null view.
     */
    private FrameLayout nativeContainer;

    /**
     * Activity behind every runOnUiThread call here; set by initAdSdk and overwritten by each
     * addAdView and removeAdView call, so the last activity passed to them is the one used
     * afterwards.
     */
    private Activity activity;
    private AdListener adListener;

    private Handler handler;
    /**
     * Declared volatile so the double-checked lock in getAdManager never hands another thread a
     * partly constructed instance.
     */
    private static volatile AdManager instance;

    /**
     * Set when an interstitial finishes loading and cleared only when one closes;
     * showInterstitialAd reads it to choose between showing and loading.
     */
    public static boolean isLoadInterstitial;
    /**
     * Set when a rewarded ad loads, cleared on load failure and on close; showRewardAd shows only
     * while it is true.
     */
    private static boolean rewardedVideoReady;
    /**
     * Set on onBannerLoaded and cleared on onBannerClose.
     */
    public static boolean isLoadBanner;
    /**
     * Set on onNativeAdLoaded and cleared by the first impression of a shown native ad.
     */
    public static boolean isLoadNative;

    private c bannerAd;
    private a nativeAdLoader;
    private int nativeAdWidth;
    private int nativeAdHeight;
    private ATNativeAdView nativeAdView;
    private h currentNativeAd;
    private com.anythink.d.b.a splashAd;
    private com.anythink.b.b.a interstitialAd;
    private com.anythink.c.b.a rewardedVideoAd;
    /**
     * Kept from the last loadRewardAd call so the rewarded close callback can request the next ad
     * with the same user extras.
     */
    private String rewardUserId;
    /**
     * True from showSplashAd until the next hideSplashAd; onAdLoaded shows the splash only while
     * it is set, so the load started by hideSplashAd stays off screen.
     */
    private boolean splashRequested = false;
    /**
     * Converts density-independent pixels to pixels, rounding by adding 0.5 before the int cast
     * truncates; with density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    /**
     * The unlocked null check keeps later calls lock-free; the second check inside the lock stops
     * two threads that both saw null from creating two instances.
     */
    public static AdManager getAdManager() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }

    /**
     * Binds handler to the main looper, so anything posted through it runs on the UI thread.
     */
    private AdManager() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Returns silently if any argument is null or the activity has no content layout; otherwise it
     * records the activity and appends the view above the existing content. Call it on the UI
     * thread with a view that has no parent, since ViewGroup.addView throws IllegalStateException
     * for a view that already has one.
     */
    public void addAdView(Activity activity, View view, FrameLayout.LayoutParams layoutParams) {
        if (activity == null) {
            return;
        }
        if(view == null){
            return;
        }
        if(layoutParams == null){
            return;
        }
        this.activity = activity;
        FrameLayout rootLayout = getRootLayout(activity);
        if (rootLayout == null) {
            return;
        }
        rootLayout.addView(view, layoutParams);
    }

    public void entryInterstitialSceneId(String sceneId)
    {
    }

    public void entryRewardSceneId(String sceneId)
    {
    }

    /**
     * android.R.id.content is the frame that holds the activity's own layout, so views added to it
     * are drawn over the page.
     */
    public FrameLayout getRootLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    public void hideBannerAd() {
        // Requires initAdSdk first; the banner is only detached from the content layout and
        // isLoadBanner is left as it was, so showBannerAd can attach it again.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerAd != null) {
                    removeAdView(activity, bannerAd);
                }
            }
        });
    }

    public void hideIconGameAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void hideIconWithdrawalAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    public void hideNativeAd() {
        Log.i(logTag, "hideNativeAd");
        // Before the first showNativeAd that finds an ad, nativeContainer is null and removeAdView
        // returns without any change.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeAdView(activity, nativeContainer);
            }
        });
    }

    public void hideSplashAd() {
        Log.i(logTag, "hideSplashAd");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so the load started below cannot put the splash back on screen
                // through onAdLoaded; the container is detached and the next splash is then
                // requested.
                splashRequested = false;
                removeAdView(activity, splashContainer);
                loadSplashAd();
            }
        });
    }

    /**
     * Must run before any other load, show or hide call, because those dereference the activity,
     * the listener and the ad objects created here. Each ad object takes its unit id from AdConfig
     * and a callback that sets the matching static flag and forwards the result to adListener.
     */
    public void initAdSdk(Activity activity, AdListener adListener) {
        this.adListener = adListener;
        this.activity = activity;

        splashContainer = new FrameLayout(activity);
        splashContainer.setBackgroundColor(Color.TRANSPARENT);
        splashAd = new com.anythink.d.b.a(activity, AdConfig.TopOnSplashAdUnitId, new b() {

            @Override
            public void onAdLoaded() {
                Log.i(logTag, "ATSplashAd onAdLoaded");
                // Shows only when showSplashAd asked for it and splashAd.b() is true; a load that
                // completes after hideSplashAd does nothing here, and the next showSplashAd checks
                // splashAd.b() itself.
                if (splashRequested && splashAd.b()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The container is attached to the content layout before it is handed to
                    // splashAd.a.
                    addAdView(AdManager.this.activity, splashContainer, layoutParams);
                    splashAd.a(AdManager.this.activity, splashContainer);
                }
            }

            @Override
            public void onAdClick(com.anythink.core.b.a aTAdInfo) {
                Log.i(logTag, "");
            }

            @Override
            public void onAdShow(com.anythink.core.b.a aTAdInfo) {
                Log.i(logTag, "" + aTAdInfo.toString());
            }

            @Override
            public void onNoAdError(o aTAdLoadingError) {
                Log.i(logTag, "" + aTAdLoadingError.e());
            }

            @Override
            public void onAdDismiss(com.anythink.core.b.a aTAdInfo, f aTSplashAdExtraInfo) {
                Log.i(logTag, "ATSplashAd onAdDismiss");
                // Dismissal goes through hideSplashAd, which also removes the container and starts
                // the next load.
                hideSplashAd();
            }
        });

        nativeAdLoader = new a(activity, AdConfig.TopOnNativeAdUnitId, new com.anythink.nativead.api.f() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(logTag, "onNativeAdLoaded");
                isLoadNative = true;
                adListener.onNativeAdLoaded();
            }

            @Override
            public void onNativeAdLoadFail(o aTAdLoadingError) {
                Log.i(logTag, "onNativeAdLoadFail:" + aTAdLoadingError.e());
                adListener.onNativeAdFailed(aTAdLoadingError.a());
            }
        });

        // nativeAdView is created once and reused; each showNativeAd empties it and moves it into
        // a fresh container.
        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(activity);
        }

        bannerAd = new c(this.activity);
        bannerAd.setPlacementId(AdConfig.TopOnBannerAdUnitId);
        // The initial width is the screen width in pixels; showBannerAd later adds the banner with
        // WRAP_CONTENT params, which replace these when the view is added.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerAd.setLayoutParams(layoutParams);

        bannerAd.setBannerAdListener(new com.anythink.a.b.b() {
            @Override
            public void onBannerLoaded() {
                isLoadBanner = true;
                adListener.onBannerAdLoaded();
            }

            @Override
            public void onBannerFailed(o aTAdLoadingError) {
                Log.e(logTag, "onBannerFailed:" + aTAdLoadingError.e());
                adListener.onBannerAdFailed(aTAdLoadingError.a());
            }

            @Override
            public void onBannerClicked(com.anythink.core.b.a atAdInfo) {}

            @Override
            public void onBannerShow(com.anythink.core.b.a atAdInfo) {

            }

            @Override
            public void onBannerClose(com.anythink.core.b.a atAdInfo) {
                // Clears the flag and detaches the banner from whatever parent holds it, not only
                // the content layout, before telling the listener.
                isLoadBanner = false;
                if (bannerAd != null && bannerAd.getParent() != null) {
                    ViewGroup parent = (ViewGroup) bannerAd.getParent();
                    parent.removeView(bannerAd);
                }
                adListener.onBannerAdClosed();
            }

            @Override
            public void onBannerAutoRefreshed(com.anythink.core.b.a atAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(o aTAdLoadingError) {
                Log.e(logTag, "onBannerAutoRefreshFail:" + aTAdLoadingError.e());
            }
        });

        interstitialAd = new com.anythink.b.b.a(this.activity, AdConfig.TopOnInterstitialAdUnitId);
        interstitialAd.a(new com.anythink.b.b.c() {
            @Override
            public void onInterstitialAdLoaded() {
                isLoadInterstitial = true;
                adListener.onInterstitialAdLoaded();
            }

            @Override
            public void onInterstitialAdLoadFail(o adError) {
                Log.e(logTag, "onInterstitialAdLoadFail:" + adError.e());
                adListener.onInterstitialAdFailed(adError.a());
            }

            @Override
            public void onInterstitialAdClicked(com.anythink.core.b.a entity) {
            }

            @Override
            public void onInterstitialAdShow(com.anythink.core.b.a entity) {
            }

            @Override
            public void onInterstitialAdClose(com.anythink.core.b.a entity) {
                isLoadInterstitial = false;
                adListener.onInterstitialAdClosed();
                // Starts the next load right after a close, so isLoadInterstitial turns true again
                // once onInterstitialAdLoaded fires.
                loadInterstitialAd();
            }

            @Override
            public void onInterstitialAdVideoStart(com.anythink.core.b.a entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(com.anythink.core.b.a entity) {
            }

            @Override
            public void onInterstitialAdVideoError(o adError) {
                Log.e(logTag, "onInterstitialAdVideoError:" + adError.e());
                // Play errors reach the listener through the same onInterstitialAdFailed callback
                // as load failures.
                adListener.onInterstitialAdFailed(adError.a());
            }
        });

        rewardedVideoAd = new com.anythink.c.b.a(this.activity, AdConfig.TopOnRewardVideoAdUnitId);

        rewardedVideoAd.a(new com.anythink.c.b.c() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardedVideoReady = true;
                Log.e(logTag, "onRewardedVideoAdLoaded");
                adListener.onRewardedLoaded();
            }

            @Override
            public void onRewardedVideoAdFailed(o adError) {
                rewardedVideoReady = false;
                Log.e(logTag, "onRewardedVideoAdFailed:" + adError.e());
                adListener.onRewardAdFailedToLoad(adError.a());
            }

            @Override
            public void onRewardedVideoAdPlayStart(com.anythink.core.b.a entity) {

                String scene = "";
                if (entity.a() == 15)
                {
                    scene = "";
                }
                else if (entity.a() == 8)
                {
                    scene = "";
                }

                com.a.a.b.a.a(scene, entity.b(), "");

                // The listener learns of the show through onRewardShow with the scene chosen
                // above.
                adListener.onRewardShow(scene);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(com.anythink.core.b.a entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(o adError, com.anythink.core.b.a entity) {
                Log.e(logTag, "onRewardedVideoAdPlayFailed:" + adError.e());
                adListener.onRewardAdFailedToShow(adError.a());
            }

            @Override
            public void onRewardedVideoAdClosed(com.anythink.core.b.a entity) {
                Log.e(logTag, "onRewardedVideoAdClosed");
                // Cleared first so a showRewardAd arriving before the reload below completes
                // issues a load instead of a show.
                rewardedVideoReady = false;

                int firmId= entity.a(); // 网络类型ID
                String networkPlacementId = entity.k(); //三方广告位
                String adsourceId = entity.b(); // 广告源ID
                double ecpmLevel = entity.c(); // ECPM
                String precision = entity.j(); // ECPM类型
                String currency = entity.g(); // 货币单位
                int headerBidding= entity.d(); // 是否是头部竞价
                double income = entity.f(); // 商业化广告收益
                String country = entity.h(); // 获取广告位对应的国家
                String adUnitId = entity.i();
                String showId = entity.e(); // 获取广告位信息的ShowId，点击、展示、关闭会话标识
                // Collects the closed ad's details into one JSON object for onRewardAdClosed, with
                // status always true. A JSONException skips the remaining puts, and the object
                // built so far is still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("networkFirmId", firmId);
                    jsonObject.put("networkPlacementId", networkPlacementId);
                    jsonObject.put("adsourceId", adsourceId);
                    jsonObject.put("", ecpmLevel);
                    jsonObject.put("ecpmPrecision", precision);
                    jsonObject.put("currency", currency);
                    jsonObject.put("headerBiddingAdsource", headerBidding);
                    jsonObject.put("publisherRevenue", income);
                    jsonObject.put("country", country);
                    jsonObject.put("topOnPlacementId", adUnitId);
                    jsonObject.put("showId", showId);
                    jsonObject.put("status", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                adListener.onRewardAdClosed(jsonObject.toString());
                // Requests the next rewarded ad with the user id stored by the last loadRewardAd
                // call.
                loadRewardAd(rewardUserId);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(com.anythink.core.b.a entity) {
                String scene = "";
                // Only when entity.a() is 15 is the listener told of the click, with the ad info
                // parsed from entity.toString() plus an eventName. If that string is not valid
                // JSON, the JSONObject constructor throws before either put and the listener
                // receives {}.
                if (entity.a() == 15)
                {
                    scene = "";
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("adInfo", new JSONObject(entity.toString()));
                        jsonObject.put("eventName", "onRewardedVideoAdPlayClicked");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adListener.onRewardClicked(jsonObject.toString());
                }
                else if (entity.a() == 8)
                {
                    scene = "";
                }

                // Runs for every value of entity.a(), passing the scene and entity.b() to
                // com.a.a.b.a.a.
                com.a.a.b.a.a(scene, entity.b());
            }

            @Override
            public void onReward(com.anythink.core.b.a entity) {
                Log.i(logTag, "mTpReward onAdReward: 奖励项目：" + entity.l()+ "" + entity.m());
                int rewardAmount = entity.m();
                String rewardName = entity.l();
                // Sends the reward as name from entity.l() and amount from entity.m(); a name of
                // coin with amount 10 becomes {"name":"coin","amount":10}.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", rewardName);
                    jsonObject.put("amount", rewardAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AdManager.this.adListener.onRewarded(jsonObject.toString());
            }
        });

        // Download callbacks for the rewarded ad: pause, finish, fail and install each build a
        // JSON with adInfo parsed from the ad's toString, the byte counts and names they receive
        // and an eventName, then forward it to the matching adListener method; start and update do
        // nothing.
        rewardedVideoAd.a(new com.anythink.china.b.a() {
            @Override
            public void onDownloadStart(com.anythink.core.b.a aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadUpdate(com.anythink.core.b.a aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPause(com.anythink.core.b.a aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(logTag, "onDownloadPause\ntotalBytes:" + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "" + appName);
                Log.e(logTag, "adinfo:" + aTAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    // adInfo is put first, so if aTAdInfo.toString() is not valid JSON every later
                    // field is skipped and {} is forwarded.
                    jsonObject.put("adInfo", new JSONObject(aTAdInfo.toString()));
                    jsonObject.put("totalBytes", totalBytes);
                    jsonObject.put("currBytes", currBytes);
                    jsonObject.put("fileName", fileName);
                    jsonObject.put("appName", appName);
                    jsonObject.put("eventName", "onDownloadPause");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adListener.onRewardDownloadPause(jsonObject.toString());
            }

            @Override
            public void onDownloadFinish(com.anythink.core.b.a aTAdInfo, long totalBytes, String fileName, String appName) {
                Log.e(logTag, "onDownloadPause\ntotalBytes:" + totalBytes + "\nfileName:" + fileName + "" + appName);
                Log.e(logTag, "adinfo:" + aTAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("adInfo", new JSONObject(aTAdInfo.toString()));
                    jsonObject.put("totalBytes", totalBytes);
                    jsonObject.put("fileName", fileName);
                    jsonObject.put("appName", appName);
                    jsonObject.put("eventName", "onDownloadFinish");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adListener.onRewardDownloadFinish(jsonObject.toString());
            }

            @Override
            public void onDownloadFail(com.anythink.core.b.a aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(logTag, "onDownloadPause\ntotalBytes:" + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "" + appName);
                Log.e(logTag, "adinfo:" + aTAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("adInfo", new JSONObject(aTAdInfo.toString()));
                    jsonObject.put("totalBytes", totalBytes);
                    jsonObject.put("currBytes", currBytes);
                    jsonObject.put("fileName", fileName);
                    jsonObject.put("appName", appName);
                    jsonObject.put("eventName", "onDownloadFail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adListener.onRewardDownloadFail(jsonObject.toString());
            }

            @Override
            public void onInstalled(com.anythink.core.b.a aTAdInfo, String fileName, String appName) {
                Log.e(logTag, "onDownloadPause\nfileName:" + fileName + "" + appName);
                Log.e(logTag, "adinfo:" + aTAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("adInfo", new JSONObject(aTAdInfo.toString()));
                    jsonObject.put("fileName", fileName);
                    jsonObject.put("appName", appName);
                    jsonObject.put("eventName", "onInstalled");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adListener.onRewardInstalled(jsonObject.toString());
            }
        });
    }

    /**
     * Puts segmentId under segment_id and passes the map to m.a, then passes the AdCode value from
     * MainApplication's properties to m.a as well.
     */
    public void initCustomMap(String segmentId) {
        Map<String, Object> customMap = new HashMap<>();
        customMap.put("segment_id", segmentId);
        m.a(customMap);
        m.a(MainApplication.getInstance().getPropertiesByKey("AdCode"));
    }

    public void loadBannerAd() {
        // Requires initAdSdk; the result arrives through onBannerLoaded or onBannerFailed.
        bannerAd.a();
    }

    public void loadIconGameAd(String sceneId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void loadIconWithdrawalAd(String sceneId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void loadInterstitialAd() {
        // Requires initAdSdk; the result arrives through onInterstitialAdLoaded or
        // onInterstitialAdLoadFail.
        interstitialAd.a();
    }

    public void loadNativeAd() {
        Log.i(logTag, "loadNativeAd");
        if (nativeAdLoader != null) {
            // While nativeAdLoader.c().a() is true the method returns without recomputing the size
            // or sending a request.
            if (nativeAdLoader.c().a()) {
                Log.i(logTag, "NativeAd is Loading");
                return;
            }

            // The ad is the screen width minus 10 dp on each side and 340 dp tall minus the same
            // padding; at density 3 on a 1080 px screen, padding is 30 px, width 1080 - 60 = 1020
            // and height 1020 - 60 = 960.
            int padding = dpToPx(activity, 10);
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            nativeAdWidth = width - 2 * padding;
            nativeAdHeight = dpToPx(activity, 340) - 2 * padding;
            /**
             * Used to custom setting. It can be ignored if not need.
             * 允许设置高级属性
             */
            Map<String, Object> extras = new HashMap<>();

            extras.put("key_width", nativeAdWidth);
            extras.put("key_height", nativeAdHeight);


            nativeAdLoader.a(extras);
            nativeAdLoader.a();

        }
    }

    public void loadRewardAd(String userId) {
        Log.i(logTag, "loadRewardAd");

        // Stored for the reload in onRewardedVideoAdClosed; the same id goes out as both user_id
        // and user_custom_data.
        rewardUserId = userId;

        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("user_id", userId);
        extras.put("user_custom_data", userId);
        rewardedVideoAd.a(extras);
        rewardedVideoAd.a();
    }

    public void loadSplashAd() {
        Log.i(logTag, "loadSplashAd");
        // The result arrives in the splash callback's onAdLoaded or onNoAdError; it is shown only
        // if splashRequested is set by then.
        splashAd.a();
    }
    public void onDestroy(Context context) {

        Log.i(logTag, "onDestroy");
    }

    /**
     * Mirrors addAdView, including replacing the stored activity; ViewGroup.removeView ignores a
     * view that is not a child, so an already detached view is harmless.
     */
    public void removeAdView(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        if (view == null) {
            return;
        }
        this.activity = activity;
        FrameLayout rootLayout = getRootLayout(activity);
        if (rootLayout == null) {
            return;
        }
        rootLayout.removeView(view);
    }

    public void showBannerAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detached first so the addAdView below does not add a view that still has the
                // content layout as parent.
                removeAdView(activity, bannerAd);

                // width is only logged; the banner itself is sized by WRAP_CONTENT.
                int width = activity.getWindowManager().getDefaultDisplay().getWidth();
                Log.i(logTag, "width:" + width);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Centred at the bottom of the screen, 5 dp above the edge.
                layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                layoutParams.bottomMargin = dpToPx(activity, 5);
                getAdManager().addAdView(activity, bannerAd, layoutParams);
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showIconGameAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void showInterstitialAd(String sceneId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With nothing loaded the call requests a load instead of showing, so the caller
                // has to call again after onInterstitialAdLoaded.
                if (!isLoadInterstitial) {
                    Log.i(logTag, "");
                    interstitialAd.a();
                } else {
                    interstitialAd.a(activity);
                    Log.i(logTag, "showAd: 展示");
                }
            }
        });
    }

    public void showNativeAd() {
        Log.i(logTag, "showNativeAd");
        // nativeAdLoader is null only before initAdSdk.
        if (nativeAdLoader == null) {
            Log.i(logTag, "atNatives is null");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null result from nativeAdLoader.b() triggers loadNativeAd instead of a show;
                // the caller then waits for onNativeAdLoaded and calls again.
                h nativeAd = nativeAdLoader.b();


                if (nativeAd == null) {
                    //Load a single ad
                    loadNativeAd();
                } else {

                    // The view is emptied and detached, the old container leaves the content
                    // layout, and a new white container holding the view at nativeAdWidth by
                    // nativeAdHeight is added at the bottom centre; those sizes are the ones the
                    // last loadNativeAd computed.
                    if (nativeAdView != null) {
                        nativeAdView.removeAllViews();
                        // The view's only parent here is nativeContainer, so clearing that
                        // container detaches it; nativeContainer.addView below would throw
                        // IllegalStateException if it still had a parent.
                        if (nativeAdView.getParent() != null) {
                            nativeContainer.removeAllViews();
                        }
                        removeAdView(activity, nativeContainer);
                        nativeContainer = new FrameLayout(activity);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                        nativeContainer.setBackgroundColor(activity.getResources().getColor(com.zqh5.zdbtz.R.color.colorWhite));
                        nativeContainer.addView(nativeAdView, new FrameLayout.LayoutParams(nativeAdWidth, nativeAdHeight));
                        addAdView(activity, nativeContainer, layoutParams);
                    }

                    currentNativeAd = nativeAd;

                    currentNativeAd.a(new e() {
                        @Override
                        public void onAdImpressed(ATNativeAdView atNativeAdView, com.anythink.core.b.a aTAdInfo) {
                            Log.i(logTag, "native ad onAdImpressed:\n" + aTAdInfo.toString());
                            // The first impression clears isLoadNative, so it stays false until
                            // the next onNativeAdLoaded.
                            isLoadNative = false;
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView atNativeAdView, com.anythink.core.b.a aTAdInfo) {
                            Log.i(logTag, "native ad onAdClicked:\n" + aTAdInfo.toString());
                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                            Log.i(logTag, "native ad onAdVideoStart");
                        }

                        @Override
                        public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                            Log.i(logTag, "native ad onAdVideoEnd");
                        }

                        @Override
                        public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                            Log.i(logTag, "native ad onAdVideoProgress:" + i);
                        }
                    });


                    currentNativeAd.a(new com.anythink.nativead.api.c() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, com.anythink.core.b.a aTAdInfo) {
                            Log.i(logTag, "native ad onAdCloseButtonClick");
                            // Only the ad view is removed; the white nativeContainer stays in the
                            // content layout until hideNativeAd or the next showNativeAd removes
                            // it.
                            if (atNativeAdView.getParent() != null) {
                                ViewGroup parent = (ViewGroup) atNativeAdView.getParent();
                                parent.removeView(atNativeAdView);
                            }
                        }
                    });


                    // A new render is made for each show and used both to draw the ad into
                    // nativeAdView and to supply the click view registered next.
                    NativeDemoRender demoRender = new NativeDemoRender(activity);

                    nativeAd.a(nativeAdView, demoRender);

                    // Registers the render's click view for ad click events
                    nativeAd.a(nativeAdView, demoRender.getClickView(), null);
                }
            }
        });
    }

    public void showRewardAd(String sceneId) {
        // Follows the same pattern as showInterstitialAd but is gated on rewardedVideoReady; when
        // it is false the caller should call again after onRewardedLoaded.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //判断激励视频是否准备完成
                if (rewardedVideoReady) {
                    //如果准备完成,进行激励视频广告的展示(需在激励视频广告onRewardedVideoAdLoaded回调后调用)
                    rewardedVideoAd.a(activity);
                    Log.i(logTag, "showRewardAd: 展示");
                } else {
                    //如果没有可用激励视频广告,请求一个新的尝试再次加载
                    rewardedVideoAd.a();
                    Log.i(logTag, "");
                }
            }
        });
    }

    public void showSplashAd() {
        Log.i(logTag, "showSplashAd");
        // Set before anything else, so when splashAd.b() is false the load started below is shown
        // by onAdLoaded as soon as it completes.
        splashRequested = true;
        if (splashAd.b()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Uses the stored activity, so initAdSdk must have run.
            addAdView(activity, splashContainer, layoutParams);
            splashAd.a(activity, splashContainer);
        } else {
            loadSplashAd();
        }
    }
}
