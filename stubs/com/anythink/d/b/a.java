// Stand-in for the ad SDK, not the SDK itself (plain, no network): the splash ad. Shown as a placeholder, dismissed later.
package com.anythink.d.b;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.b.LoadState;

public class a {
    public static final long SHOW_MILLIS = 3000;
    private final String placementId;
    private final b listener;
    private final LoadState loadState = new LoadState();

    public a(Activity activity, String placementId, b listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void a() {
        loadState.load(placementId, listener::onAdLoaded, listener::onNoAdError);
    }

    public boolean b() {
        return loadState.ready();
    }

    public void a(Activity activity, ViewGroup container) {
        loadState.show(info -> {
            TextView creative = LoadState.creative(activity, "Splash ad", Color.rgb(0x1E, 0x5A, 0xA8));
            container.addView(creative, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow(info);
            // This always dismisses after the fixed SHOW_MILLIS with an empty f, while the real
            // splash ends on its own countdown or a skip.
            loadState.handler.postDelayed(() -> {
                container.removeView(creative);
                listener.onAdDismiss(info, new f());
            }, SHOW_MILLIS);
        }, listener::onNoAdError);
    }
}
