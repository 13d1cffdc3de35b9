package com.lanvovex.go.iconpack.utils;

import android.app.Activity;
import android.app.Fragment;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideUtils {

    private static RequestManager mGlide;
    private static GlideUtils sSelf;


    private GlideUtils(@NonNull Activity activity) {
        mGlide = Glide.with(activity);
    }

    private GlideUtils(@NonNull Fragment fragment) {
        mGlide = Glide.with(fragment);
    }

    /**
     * Each call replaces the static mGlide, so every existing instance follows the newest
     * lifecycle.
     */
    public static GlideUtils with(@NonNull Activity activity) {
        return sSelf = new GlideUtils(activity);
    }

    public static GlideUtils with(@NonNull Fragment fragment) {
        return sSelf = new GlideUtils(fragment);
    }

    /**
     * Crossfade lasts 300 ms, using whichever RequestManager was set last.
     */
    public void showImage(int imageResource, ImageView imageView) {
        mGlide.load(imageResource)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }

}
