// Stand-in for the ad SDK, not the SDK itself (plain, no network): the interstitial ad's listener.
package com.anythink.b.b;

import com.anythink.core.b.a;
import com.anythink.core.b.o;

public interface c {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(o error);

    void onInterstitialAdClicked(a info);

    void onInterstitialAdShow(a info);

    void onInterstitialAdClose(a info);

    void onInterstitialAdVideoStart(a info);

    void onInterstitialAdVideoEnd(a info);

    void onInterstitialAdVideoError(o error);
}
