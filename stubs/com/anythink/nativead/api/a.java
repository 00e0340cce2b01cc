// Stand-in for the ad SDK, not the SDK itself (plain, no network): the native ad loader. c() gives its load status.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.b.LoadState;

import java.util.Map;

public class a {
    private final String placementId;
    private final f listener;
    private final LoadState loadState = new LoadState();
    private Map<String, Object> extras;

    public a(Context context, String placementId, f listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public LoadState c() {
        return loadState;
    }

    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void a() {
        loadState.load(placementId, listener::onNativeAdLoaded, listener::onNativeAdLoadFail);
    }

    /** The loaded ad, handed out once; null when none is loaded. */
    public h b() {
        com.anythink.core.b.a info = loadState.take();
        return info == null ? null : new h(info);
    }
}
