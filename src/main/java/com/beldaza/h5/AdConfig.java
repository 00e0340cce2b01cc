package com.beldaza.h5;

/**
 * The ad SDK's placement ids of the app's ads, one for each ad kind that AdManager shows.
 */
public class AdConfig {
    public static String TopOnSplashAdUnitId = "splash";
    public static String TopOnNativeAdUnitId = "native";
    public static String TopOnBannerAdUnitId = "banner";
    public static String TopOnInterstitialAdUnitId = "interstitial";
    public static String TopOnRewardVideoAdUnitId = "rewarded_video";
}
