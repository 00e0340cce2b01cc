/*
 * Robolectric tests drive AdManager through a real MainActivity. Each test starts in launch(),
 * which clears AdManager's static ready flags and builds the activity, so onCreate has already
 * initialised the SDK and requested a splash. The SDK classes on this classpath report loads and
 * shows by posting to the main looper, so the tests call idle() before asserting. Events are read
 * back from MainActivity's log lines. Private fields of AdManager and of the ad objects are
 * reached by reflection, to get the ad views and the listeners that a person's click, close or
 * download would fire.
 */
package com.beldaza.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.b.a;
import com.anythink.core.b.m;
import com.anythink.nativead.api.ATNativeAdView;
import com.beldaza.MainActivity;
import com.beldaza.MainApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private MainActivity activity;
    private final AdManager adManager = AdManager.getAdManager();

    @Before
    public void launch() throws Exception {
        // These flags are static and outlive a single test, so they are reset before each activity
        // is built; otherwise one test's loads would change the next.
        AdManager.isLoadInterstitial = false;
        AdManager.isLoadBanner = false;
        AdManager.isLoadNative = false;
        // rewardedVideoReady is private and static, so it is set by reflection.
        setRewardedVideoReady(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startInitialisesAdManagerAndShowsTheSplashAd() {
        assertSame(activity.getApplication(), MainApplication.getInstance());
        idle();
        // After idling, the first child of the content view is the splash container, which should
        // hold exactly one creative.
        ViewGroup splash = (ViewGroup) content().getChildAt(0);
        assertEquals(1, splash.getChildCount());
    }

    @Test
    public void dismissedSplashIsRemovedAndTheNextOneShowsAtOnce() {
        idle();
        // Advancing the clock by SHOW_MILLIS runs the delayed dismiss; the test then expects an
        // empty content view and a new splash container added at once, without idling.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(com.anythink.d.b.a.SHOW_MILLIS));
        assertEquals(0, content().getChildCount());
        adManager.showSplashAd();
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void bannerLoadsShowsAtTheBottomAndHidesOrCloses() throws Exception {
        adManager.loadBannerAd();
        idle();
        assertEquals(1, count("onBannerAdLoaded"));
        com.anythink.a.b.c banner = (com.anythink.a.b.c) field(adManager, "bannerAd");
        adManager.showBannerAd();
        assertSame(content(), banner.getParent());
        // The banner must be laid out centred at the bottom of the content view.
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        adManager.hideBannerAd();
        assertNull(banner.getParent());
        adManager.showBannerAd();
        ((com.anythink.a.b.b) field(banner, "listener")).onBannerClose(new a("banner"));
        assertNull(banner.getParent());
        assertEquals(1, count("onBannerAdClosed"));
    }

    @Test
    public void nativeAdLoadsOnceRendersInAWhiteContainerAndCloses() throws Exception {
        // Showing before any ad has loaded must not lead to a second load: after loadNativeAd and
        // idling, only one onNativeAdLoaded is expected.
        adManager.showNativeAd();
        adManager.loadNativeAd();
        idle();
        assertEquals(1, count("onNativeAdLoaded"));
        Map<?, ?> extras = (Map<?, ?>) field(field(adManager, "nativeAdLoader"), "extras");
        // The loader's extras must carry both size keys.
        assertTrue(extras.containsKey("key_width") && extras.containsKey("key_height"));

        adManager.showNativeAd();
        ATNativeAdView adView = (ATNativeAdView) field(adManager, "nativeAdView");
        FrameLayout container = (FrameLayout) adView.getParent();
        assertSame(content(), container.getParent());
        assertEquals(Color.WHITE, ((ColorDrawable) container.getBackground()).getColor());
        ViewGroup rendered = (ViewGroup) adView.getChildAt(0);
        assertEquals("Native ad", ((TextView) rendered.getChildAt(0)).getText().toString());
        // The third rendered child is clicked; AdManager is expected to log the click under its
        // own tag.
        rendered.getChildAt(2).performClick();
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(l -> l.msg.startsWith("native ad onAdClicked")));

        Object nativeAd = field(adManager, "currentNativeAd");
        ((com.anythink.nativead.api.c) field(nativeAd, "closeListener")).onAdCloseButtonClick(adView, new a("native"));
        assertNull(adView.getParent());
        adManager.hideNativeAd();
        assertNull(container.getParent());
    }

    @Test
    public void interstitialLoadsWhenNotLoadedThenShowsClosesAndLoadsTheNext() {
        // The first show finds no ad, so it only loads (one loaded, none closed); the second plays
        // the ad to its close and a new load follows, bringing the loaded count to 2.
        adManager.showInterstitialAd("scene");
        idle();
        assertEquals(1, count("onInterstitialAdLoaded"));
        assertEquals(0, count("onInterstitialAdClosed"));
        adManager.showInterstitialAd("scene");
        idle();
        assertEquals(1, count("onInterstitialAdClosed"));
        assertEquals(2, count("onInterstitialAdLoaded"));
    }

    @Test
    public void rewardedVideoPlaysRewardsClosesAndLoadsTheNextForTheSameUser() throws Exception {
        // The loaded count traces as 1 after this show-triggered load, 2 after loadRewardAd, and 3
        // after the played ad closes and the next one loads with user1's extras.
        adManager.showRewardAd("scene");
        idle();
        assertEquals(1, count("onRewardedLoaded"));
        assertEquals(0, count("onRewardShow"));
        adManager.loadRewardAd("user1");
        idle();
        adManager.showRewardAd("scene");
        idle();
        assertEquals(1, count("onRewardShow"));
        // The reporter is expected to log exactly once, for the one show that played.
        assertEquals(1, ShadowLog.getLogsForTag(com.a.a.b.a.logTag).size());
        JSONObject reward = json("onRewarded");
        // The "reward" name and amount 1 are the ad info's default reward values, passed through
        // unchanged.
        assertEquals("reward", reward.getString("name"));
        assertEquals(1, reward.getInt("amount"));
        JSONObject closed = json("onRewardAdClosed");
        assertEquals("rewarded_video", closed.getString("topOnPlacementId"));
        assertEquals("USD", closed.getString("currency"));
        assertTrue(closed.getBoolean("status"));
        assertEquals(3, count("onRewardedLoaded"));
        Map<?, ?> extras = (Map<?, ?>) field(field(adManager, "rewardedVideoAd"), "extras");
        assertEquals("user1", extras.get("user_id"));
        assertEquals("user1", extras.get("user_custom_data"));
    }

    @Test
    public void rewardedClickIsReportedAndOnlyFirm15TellsTheListener() throws Exception {
        com.anythink.c.b.c listener = (com.anythink.c.b.c) field(field(adManager, "rewardedVideoAd"), "listener");
        a firm15 = new a("rewarded_video");
        firm15.networkFirmId = 15;
        a firm8 = new a("rewarded_video");
        firm8.networkFirmId = 8;
        listener.onRewardedVideoAdPlayClicked(firm15);
        listener.onRewardedVideoAdPlayClicked(firm8);
        // Both clicks are reported, but only the network firm 15 click reaches the listener.
        assertEquals(2, ShadowLog.getLogsForTag(com.a.a.b.a.logTag).size());
        assertEquals(1, count("onRewardClicked"));
        assertEquals(15, json("onRewardClicked").getJSONObject("adInfo").getInt("networkFirmId"));
    }

    @Test
    public void rewardedAppDownloadEventsReachTheListenerWithTheAdInfo() throws Exception {
        com.anythink.china.b.a downloads =
                (com.anythink.china.b.a) field(field(adManager, "rewardedVideoAd"), "downloadListener");
        a info = new a("rewarded_video");
        downloads.onDownloadPause(info, 100, 40, "game.apk", "Game");
        downloads.onDownloadFinish(info, 100, "game.apk", "Game");
        downloads.onDownloadFail(info, 100, 40, "game.apk", "Game");
        downloads.onInstalled(info, "game.apk", "Game");
        String[][] events = {{"onRewardDownloadPause", "onDownloadPause"}, {"onRewardDownloadFinish", "onDownloadFinish"},
                {"onRewardDownloadFail", "onDownloadFail"}, {"onRewardInstalled", "onInstalled"}};
        for (String[] event : events) {
            JSONObject json = json(event[0]);
            assertEquals(event[1], json.getString("eventName"));
            // Each download event's JSON must carry the ad's showId under adInfo, so the events
            // can be tied to one ad.
            assertEquals(info.e(), json.getJSONObject("adInfo").getString("showId"));
        }
    }

    @Test
    public void initCustomMapHandsTheSegmentAndTheAdCodeChannelToTheSdk() {
        adManager.initCustomMap("segment1");
        assertEquals("segment1", m.customMap.get("segment_id"));
        // The channel is expected to be a fixed value, whatever segment is passed.
        assertEquals("zdbtz", m.channel);
    }

    @Test
    public void loadsWithAnEmptyPlacementIdTellTheListenerTheCode() throws Exception {
        String nativeId = AdConfig.TopOnNativeAdUnitId;
        String bannerId = AdConfig.TopOnBannerAdUnitId;
        String interstitialId = AdConfig.TopOnInterstitialAdUnitId;
        String rewardedId = AdConfig.TopOnRewardVideoAdUnitId;
        AdConfig.TopOnNativeAdUnitId = AdConfig.TopOnBannerAdUnitId = AdConfig.TopOnInterstitialAdUnitId = "";
        AdConfig.TopOnRewardVideoAdUnitId = "";
        try {
            // The activity is launched again while the ids are empty, so the ads are set up with
            // them; the finally block restores the static ids for the tests that follow.
            launch();
            adManager.loadNativeAd();
            adManager.loadBannerAd();
            adManager.loadInterstitialAd();
            adManager.loadRewardAd("user1");
            idle();
        } finally {
            AdConfig.TopOnNativeAdUnitId = nativeId;
            AdConfig.TopOnBannerAdUnitId = bannerId;
            AdConfig.TopOnInterstitialAdUnitId = interstitialId;
            AdConfig.TopOnRewardVideoAdUnitId = rewardedId;
        }
        // Code 4001 is what a load with an empty placement id reports.
        assertEquals(1, count("onNativeAdFailed:4001"));
        assertEquals(1, count("onBannerAdFailed:4001"));
        assertEquals(1, count("onInterstitialAdFailed:4001"));
        assertEquals(1, count("onRewardAdFailedToLoad:4001"));
        assertEquals(0, count("onNativeAdLoaded") + count("onBannerAdLoaded") + count("onInterstitialAdLoaded")
                + count("onRewardedLoaded"));
    }

    @Test
    public void showsFlaggedReadyWithNoAdTellTheListenerTheCode() throws Exception {
        // The flags claim ads are ready, but none was loaded, so each show finds nothing to take
        // and reports 4002.
        AdManager.isLoadInterstitial = true;
        setRewardedVideoReady(true);
        adManager.showInterstitialAd("scene");
        adManager.showRewardAd("scene");
        idle();
        assertEquals(1, count("onInterstitialAdFailed:4002"));
        assertEquals(1, count("onRewardAdFailedToShow:4002"));
        assertEquals(0, count("onRewardShow"));
    }

    private static void idle() {
        // Runs only tasks that are due now; delayed tasks such as the splash dismiss need idleFor.
        shadowOf(getMainLooper()).idle();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("MainActivity").forEach(log -> events.add(log.msg));
        return events;
    }

    private static long count(String event) {
        // Matches by prefix, so "onRewardShow" does not also count "onRewardAdFailedToShow", while
        // a prefix such as "onNativeAdFailed:4001" matches a failure with that code.
        return events().stream().filter(message -> message.startsWith(event)).count();
    }

    private static JSONObject json(String event) throws Exception {
        // Takes the first matching event; orElseThrow fails the test when the event was never
        // logged.
        String message = events().stream().filter(m -> m.startsWith(event + ":")).findFirst().orElseThrow();
        return new JSONObject(message.substring(event.length() + 1));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field moved to a
        // superclass would throw NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void setRewardedVideoReady(boolean ready) throws Exception {
        Field field = AdManager.class.getDeclaredField("rewardedVideoReady");
        field.setAccessible(true);
        // The owner is null because the field is static.
        field.set(null, ready);
    }
}
