// Stand-in for the Facebook Audience Network SDK: no network; hands out numbered ads in turn.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    private final NativeAd[] ads;
    private int next;

    /**
     * Unlike the SDK, no ads are requested for placementId.
     */
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        ads = new NativeAd[numAdsRequested];
    }

    public void loadAds() {
        for (int i = 0; i < ads.length; i++) {
            ads[i] = new NativeAd(i + 1);
        }
    }

    public NativeAd nextNativeAd() {
        return ads[0] == null ? null : ads[next++ % ads.length];
    }
}
