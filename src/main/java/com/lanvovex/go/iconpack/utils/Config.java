/*
 * Gathers ad unit identifiers, store links and Universal Image Loader settings as static members.
 * imageDisplayOption builds per-request display options whose placeholder drawables come from the
 * given context. imageLoaderConfig returns an unbuilt loader-configuration builder for the caller
 * to finish and build.
 */
package com.lanvovex.go.iconpack.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.lanvovex.go.iconpack.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class Config {

   public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID"; //Banner
   public static final String ADMOB_BANNER_WALLPAPERS_ID = "YOUR_ADMOB_BANNER_WALLPAPERS_ID"; //Banner
   public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERNAL_ID";// Interstitial
   public static final String ADMOB_DOWNLOAD_ID = "YOUR_ADMOB_DOWNLOAD_ID";// Download
   public static final String ADMOB_NATIVE_ID = "YOUR_ADMOB_NATIVE_ID";// Native

   public static final String ADMOB_NATIVE_HOME_ID = "YOUR_ADMOB_NATIVE_HOME_ID";// Native home
   public static final String ADMOB_SPLASH_ID = "YOUR_ADMOB_SPLASH_ID";// Banner splash
   /**
    * Themes share the native unit, so changing ADMOB_NATIVE_ID changes both.
    */
   public static final String ADMOB_THEMES_ID = ADMOB_NATIVE_ID; // Native themes






    public static final String Neox_url ="http://play.google.com/store/apps/details?id=com.lanvovex.launcher";
    public static final String N2_url = "http://play.google.com/store/apps/details?id=com.lanvovex.walls4samsung";


    /**
     * Images are cached on disk only, never in memory. RGB_565 uses 2 bytes per pixel instead of
     * 4, so a 1000x1000 bitmap takes about 2 MB rather than 4 MB.
     */
    public static DisplayImageOptions imageDisplayOption(Context context){
        return new DisplayImageOptions.Builder()
                .displayer(new SimpleBitmapDisplayer())
                .cacheOnDisk(true)
                .cacheInMemory(false)
                .showImageOnLoading(ContextCompat.getDrawable(context, R.drawable.ic_stub2))
                .showImageOnFail(ContextCompat.getDrawable(context, R.drawable.ic_error))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Returns the builder unbuilt, so callers can add settings before calling build().
     */
    public static ImageLoaderConfiguration.Builder imageLoaderConfig(Context context){
        ImageLoaderConfiguration.Builder config =
                new ImageLoaderConfiguration.Builder(context);
        // Keeps one decoded size per image in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        config.threadPriority(Thread.NORM_PRIORITY);
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MiB disk cache cap.
        config.diskCacheSize(100 * 1024 * 1024);
        // LIFO runs the most recently queued load tasks first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        return config;
    }
}
