// Stand-in for the ad SDK, not the SDK itself (plain, no network): a loaded native ad and its material. It keeps its
// listeners: a close comes from the person on the ad, played by a test.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class h {
    private final com.anythink.core.b.a info;
    private e eventListener;
    private c closeListener;

    h(com.anythink.core.b.a info) {
        this.info = info;
    }

    public String title() {
        return "Native ad";
    }

    public String description() {
        return "Placement " + info.i();
    }

    public String callToAction() {
        return "Open";
    }

    public void a(e eventListener) {
        this.eventListener = eventListener;
    }

    public void a(c closeListener) {
        this.closeListener = closeListener;
    }

    public void a(ATNativeAdView view, g renderer) {
        View adView = renderer.a();
        renderer.a(this);
        view.removeAllViews();
        view.addView(adView);
        eventListener.onAdImpressed(view, info);
    }

    /** Clicks on the given views report the ad's click; the stand-in draws no close button to place. */
    public void a(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeButtonParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> eventListener.onAdClicked(view, info));
        }
    }
}
