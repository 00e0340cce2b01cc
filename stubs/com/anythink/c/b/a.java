// Stand-in for the ad SDK, not the SDK itself (plain, no network): the rewarded video ad. A show plays to its close.
// It keeps its listeners: a click or an app download comes from the person on the ad, played by a test.
package com.anythink.c.b;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.b.LoadState;

import java.util.Map;

public class a {
    private final String placementId;
    private final LoadState loadState = new LoadState();
    private c listener;
    private com.anythink.china.b.a downloadListener;
    private Map<String, Object> extras;

    public a(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(com.anythink.china.b.a downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void a() {
        loadState.load(placementId, listener::onRewardedVideoAdLoaded, listener::onRewardedVideoAdFailed);
    }

    public void a(Activity activity) {
        loadState.show(info -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }, error -> listener.onRewardedVideoAdPlayFailed(error, null));
    }
}
