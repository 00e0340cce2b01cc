/*
 * Builds a simple native ad layout in code and fills it from an ad object. a() creates a vertical
 * LinearLayout holding a black title, a dark grey description and a button, and records those
 * three views as the clickable ones. a(h) then sets their texts from the ad's title, description
 * and call to action. a(h) writes into the views that a() made, so a() must run first or the
 * fields are still null.
 */
package com.beldaza.h5;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.g;
import com.anythink.nativead.api.h;

import java.util.ArrayList;
import java.util.List;

public class NativeDemoRender implements g {
    private final Context context;
    private final List<View> clickViews = new ArrayList<>();
    private TextView titleView;
    private TextView descriptionView;
    private Button callToActionView;

    public NativeDemoRender(Context context) {
        this.context = context;
    }

    @Override
    public View a() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(Color.DKGRAY);
        callToActionView = new Button(context);
        layout.addView(titleView);
        layout.addView(descriptionView);
        layout.addView(callToActionView);
        // Clearing first keeps only the newest three views when a() runs more than once, so
        // earlier layouts are not left in the list.
        clickViews.clear();
        clickViews.add(titleView);
        clickViews.add(descriptionView);
        clickViews.add(callToActionView);
        return layout;
    }

    @Override
    public void a(h nativeAd) {
        titleView.setText(nativeAd.title());
        descriptionView.setText(nativeAd.description());
        callToActionView.setText(nativeAd.callToAction());
    }

    /**
     * Returns the live list itself, not a copy; it is empty until a() has run.
     */
    public List<View> getClickView() {
        return clickViews;
    }
}
