// Stand-in for the ad SDK, not the SDK itself (plain, no network): a native ad's close button listener.
package com.anythink.nativead.api;

import com.anythink.core.b.a;

public interface c {
    void onAdCloseButtonClick(ATNativeAdView view, a info);
}
