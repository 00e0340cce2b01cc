// Stand-in for the ad SDK, not the SDK itself (plain, no network): the banner ad, a view that holds a placeholder
// creative once loaded. It keeps its listener: a click or a close comes from the person on the ad, played by a test.
package com.anythink.a.b;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.b.LoadState;

public class c extends FrameLayout {
    private final LoadState loadState = new LoadState();
    private String placementId;
    private b listener;

    public c(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(b listener) {
        this.listener = listener;
    }

    public void a() {
        loadState.load(placementId, () -> {
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            addView(LoadState.creative(getContext(), "Banner ad", Color.rgb(0x2E, 0x7D, 0x32)),
                    new LayoutParams((int) (320 * density), (int) (50 * density)));
            listener.onBannerLoaded();
        }, listener::onBannerFailed);
    }
}
