// Stand-in for the ad SDK, not the SDK itself (plain, no network): the renderer of a native ad's view.
package com.anythink.nativead.api;

import android.view.View;

public interface g {
    /** Builds the ad's view. */
    View a();

    /** Fills the view from the ad's material. */
    void a(h nativeAd);
}
