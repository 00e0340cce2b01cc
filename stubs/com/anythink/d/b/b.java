// Stand-in for the ad SDK, not the SDK itself (plain, no network): the splash ad's listener.
package com.anythink.d.b;

import com.anythink.core.b.a;
import com.anythink.core.b.o;

public interface b {
    void onAdLoaded();

    void onAdClick(a info);

    void onAdShow(a info);

    void onNoAdError(o error);

    void onAdDismiss(a info, f extraInfo);
}
