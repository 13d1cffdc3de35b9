package com.lanvovex.go.iconpack.utils;

import android.app.Activity;
import android.app.Fragment;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideUtils {

    private final RequestManager mGlide;


    private GlideUtils(@NonNull Activity activity) {
        mGlide = Glide.with(activity);
    }

    private GlideUtils(@NonNull Fragment fragment) {
        mGlide = Glide.with(fragment);
    }

    /**
     * Each call gives a new instance bound to the given lifecycle; none is kept, so a closed
     * activity is not held.
     */
    public static GlideUtils with(@NonNull Activity activity) {
        return new GlideUtils(activity);
    }

    public static GlideUtils with(@NonNull Fragment fragment) {
        return new GlideUtils(fragment);
    }

    /**
     * Crossfade lasts 300 ms, using this instance's RequestManager.
     */
    public void showImage(int imageResource, ImageView imageView) {
        mGlide.load(imageResource)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }

}
