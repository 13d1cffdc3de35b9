/*
 * Loads an interstitial and shows it straight from the load callback, so no ad is kept between
 * calls. The constructor's context is used only for the load, and each call's activity is the one
 * the ad appears on. Only onAdLoaded is overridden, so a failed load shows nothing.
 */
package com.lanvovex.go.iconpack.singleton;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanvovex.go.iconpack.utils.Config;

public class AdAdmob {

    private final Context context;

    public AdAdmob(Context context) {
        this.context = context;
    }

    /**
     * Loads the interstitial unit Config.ADMOB_INTERSTITIAL_ID and shows it on the activity once
     * loaded.
     */
    public void FullscreenAd(Activity activity) {
        // A fresh AdRequest is built on every call.
        InterstitialAd.load(context, Config.ADMOB_INTERSTITIAL_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }
                });
    }
}
