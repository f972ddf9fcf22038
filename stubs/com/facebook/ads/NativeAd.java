// Stand-in for the Facebook Audience Network SDK: a numbered ad; even ones have no call to action.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd {
    private final int number;

    NativeAd(int number) {
        this.number = number;
    }

    public String getAdvertiserName() {
        return "Advertiser " + number;
    }

    public String getAdSocialContext() {
        return "Social context " + number;
    }

    public String getAdBodyText() {
        return "Ad body " + number;
    }

    public boolean hasCallToAction() {
        return number % 2 == 1;
    }

    public String getAdCallToAction() {
        return hasCallToAction() ? "Install " + number : null;
    }

    /**
     * This is always false here, unlike in the SDK.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * This does nothing here, while the SDK tracks clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
