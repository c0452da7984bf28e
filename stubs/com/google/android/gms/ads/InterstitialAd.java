// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Marks it loaded at once, where the SDK loads over the network.
     */
    public void loadAd(AdRequest request) { loaded = true; }

    public boolean isLoaded() { return loaded; }

    public void show() {
        Log.i("Ads", "Interstitial ad shown: " + adUnitId);
        loaded = false;
    }
}
