// Stand-in for the ad SDK, not the SDK itself (plain, no network): the banner ad's listener.
package com.anythink.a.b;

import com.anythink.core.b.a;
import com.anythink.core.b.o;

public interface b {
    void onBannerLoaded();

    void onBannerFailed(o error);

    void onBannerClicked(a info);

    void onBannerShow(a info);

    void onBannerClose(a info);

    void onBannerAutoRefreshed(a info);

    void onBannerAutoRefreshFail(o error);
}
