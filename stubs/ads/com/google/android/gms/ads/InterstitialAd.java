/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. An ad service is not
 * rebuilt: this holds only the members that the app calls, and no ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    /** The SDK's code for a request that cannot be served, such as one with no ad unit id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads at once when an ad unit id is set, and fails otherwise. */
    public void loadAd(AdRequest request) {
        // The SDK throws here instead; this reports the failure through the listener.
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST));
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad counts as shown and closed at once; it must be loaded again to show again. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdImpression();
        listener.onAdClosed();
    }
}
