// Stand-in for the ad SDK, not the SDK itself (plain, no network): the interstitial ad. A show runs to its close.
package com.anythink.b.b;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.b.LoadState;

public class a {
    private final String placementId;
    private final LoadState loadState = new LoadState();
    private c listener;

    public a(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a() {
        loadState.load(placementId, listener::onInterstitialAdLoaded, listener::onInterstitialAdLoadFail);
    }

    public void a(Activity activity) {
        loadState.show(info -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        }, listener::onInterstitialAdVideoError);
    }
}
