// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Keyword ignored here; the SDK adds it.
         */
        public Builder addKeyword(String keyword) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
