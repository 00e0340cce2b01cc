// Stand-in for the ad SDK, not the SDK itself (plain, no network): the rewarded video ad's listener.
package com.anythink.c.b;

import com.anythink.core.b.a;
import com.anythink.core.b.o;

public interface c {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(o error);

    void onRewardedVideoAdPlayStart(a info);

    void onRewardedVideoAdPlayEnd(a info);

    void onRewardedVideoAdPlayFailed(o error, a info);

    void onRewardedVideoAdClosed(a info);

    void onRewardedVideoAdPlayClicked(a info);

    void onReward(a info);
}
