// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public final String adUnitId;

    public UnifiedNativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
