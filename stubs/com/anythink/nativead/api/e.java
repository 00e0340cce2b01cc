// Stand-in for the ad SDK, not the SDK itself (plain, no network): a native ad's event listener.
package com.anythink.nativead.api;

import com.anythink.core.b.a;

public interface e {
    void onAdImpressed(ATNativeAdView view, a info);

    void onAdClicked(ATNativeAdView view, a info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
