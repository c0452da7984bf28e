// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Calls back at once here; the SDK loads asynchronously over the network.
        callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "App-open ad shown: " + adUnitId + " in " + activity.getClass().getSimpleName());
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAppOpenAdLoaded(AppOpenAd ad);
    }
}
