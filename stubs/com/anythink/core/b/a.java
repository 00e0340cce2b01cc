// Stand-in for the ad SDK, not the SDK itself (plain, no network): the info of one ad, as its getters give it.
package com.anythink.core.b;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class a {
    /**
     * Every field keeps a fixed default here (zero revenue, currency USD, a reward of 1, a random
     * showId per info), while the real SDK fills them from the served ad.
     */
    public int networkFirmId;
    public String adsourceId = "";
    public double ecpm;
    public int headerBidding;
    public String showId = UUID.randomUUID().toString();
    public double publisherRevenue;
    public String currency = "USD";
    public String country = "";
    public String placementId;
    public String ecpmPrecision = "estimated";
    public String networkPlacementId = "";
    public String rewardName = "reward";
    public int rewardAmount = 1;

    public a(String placementId) {
        this.placementId = placementId;
    }

    public int a() {
        return networkFirmId;
    }

    public String b() {
        return adsourceId;
    }

    public double c() {
        return ecpm;
    }

    public int d() {
        return headerBidding;
    }

    public String e() {
        return showId;
    }

    public double f() {
        return publisherRevenue;
    }

    public String g() {
        return currency;
    }

    public String h() {
        return country;
    }

    public String i() {
        return placementId;
    }

    public String j() {
        return ecpmPrecision;
    }

    public String k() {
        return networkPlacementId;
    }

    public String l() {
        return rewardName;
    }

    public int m() {
        return rewardAmount;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("networkFirmId", networkFirmId).put("adsourceId", adsourceId)
                    .put("ecpm", ecpm).put("headerBidding", headerBidding).put("showId", showId)
                    .put("publisherRevenue", publisherRevenue).put("currency", currency).put("country", country)
                    .put("placementId", placementId).put("ecpmPrecision", ecpmPrecision)
                    .put("networkPlacementId", networkPlacementId).put("rewardName", rewardName)
                    .put("rewardAmount", rewardAmount).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
