// Stand-in for Google Mobile Ads, which no registry here serves: it serves no ads and uses no
// network. Loading always answers loaded; showing puts a plain full-screen placeholder on the
// activity, which Back closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        // Always reports loaded, synchronously, and ignores the ad unit id and request. The real
        // load is asynchronous and can fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        // Shown as a plain Dialog on the given activity, whereas the real interstitial opens its
        // own full-screen ad activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
