/*
 * Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest): only the builder
 * that the app calls; the request carries nothing, as no ad is fetched.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * The real builder also takes request options.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
