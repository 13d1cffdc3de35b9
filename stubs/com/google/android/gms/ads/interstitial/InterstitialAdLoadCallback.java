// Stand-in for Google Mobile Ads, which no registry here serves: it serves no ads and uses no
// network. Told when a fullscreen ad has loaded.
package com.google.android.gms.ads.interstitial;

/**
 * Has no onAdFailedToLoad, unlike the real callback, since this load never fails.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
