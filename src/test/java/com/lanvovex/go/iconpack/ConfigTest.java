/*
 * Checks Config's Universal Image Loader setup from end to end. A loader initialised from
 * imageLoaderConfig displays a file: URI with imageDisplayOption. The test compares what is shown
 * with a known 6x4 blue PNG and, for a file that does not exist, with ic_error's bitmap.
 * ImageLoader is a process-wide singleton, so init is paired with destroy in finally to leave it
 * uninitialised for the next test.
 */
package com.lanvovex.go.iconpack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanvovex.go.iconpack.utils.Config;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Bitmap display(ImageLoader loader, File file) throws InterruptedException {
        ImageView view = new ImageView(app);
        loader.displayImage("file://" + file.getAbsolutePath(), view, Config.imageDisplayOption(app));
        // The drawable set straight after displayImage is the loading state, possibly null. The
        // loop waits up to 500 rounds of 10 ms for it to change.
        Drawable loading = view.getDrawable();
        for (int i = 0; i < 500 && view.getDrawable() == loading; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Assumes the final drawable, whether the image or the error image, is a BitmapDrawable;
        // otherwise the cast throws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsTheImageFileOrTheErrorImage() throws Exception {
        ImageLoader loader = ImageLoader.getInstance();
        loader.init(Config.imageLoaderConfig(app).build());
        try {
            Bitmap image = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.BLUE);
            File file = new File(app.getCacheDir(), "image.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Bitmap shown = display(loader, file);
            // Pixel (3, 2) lies inside the 6x4 image. Together with the size check, this shows the
            // file was shown unscaled and in its own colour.
            assertTrue(shown.getWidth() == 6 && shown.getHeight() == 4 && shown.getPixel(3, 2) == Color.BLUE);

            Bitmap error = ((BitmapDrawable) ContextCompat.getDrawable(app, R.drawable.ic_error)).getBitmap();
            // sameAs compares size, config and every pixel, so a missing file must yield exactly
            // ic_error.
            assertTrue(display(loader, new File(app.getCacheDir(), "missing.png")).sameAs(error));
        } finally {
            loader.destroy();
        }
    }
}
