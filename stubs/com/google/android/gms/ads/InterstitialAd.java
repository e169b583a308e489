// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves. With no
// ad network, no ad ever loads: isLoaded() is always false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    /**
     * Context ignored, unlike the SDK's.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("InterstitialAd", "No ad network: interstitial " + adUnitId + " not loaded.");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
