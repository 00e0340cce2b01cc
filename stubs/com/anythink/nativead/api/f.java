// Stand-in for the ad SDK, not the SDK itself (plain, no network): the native ad loader's listener.
package com.anythink.nativead.api;

import com.anythink.core.b.o;

public interface f {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(o error);
}
