/*
 * Runs ApplyMenuActivity under Robolectric on a fixed 360x640 dp xhdpi screen with native
 * graphics, so views really lay out, load icons and draw. The helpers open and name are shared
 * with ApplyLauncherTest. Some tests only check behaviour: the launcher entry, the up button, the
 * grid's cells and icons, and whether a destroyed screen can be garbage-collected. Others depend
 * on state that lasts across openings, such as the every-second-open fullscreen ad, or measure the
 * banner against its container.
 */
package com.lanvovex.go.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.lanvovex.go.iconpack.activity.ApplyMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApplyMenuActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static ApplyMenuActivity open() {
        // setup() takes the activity through create, start, resume and visible. Idling then runs
        // the work it posted, such as the ad loads.
        ApplyMenuActivity activity = Robolectric.buildActivity(ApplyMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String name(GridView grid, int position) {
        // Builds a fresh cell with no convertView, so any position can be read, even one the grid
        // has not laid out.
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.launcher_name)).getText().toString();
    }

    /** Idles the main looper until Glide has put the icon on the view. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about 5 seconds. Glide decodes off the main thread and
        // posts its result, so the loop needs both the sleep and the idle. On timeout it returns
        // quietly and leaves the check to the caller.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The start: what the launcher opens; also saves the screen and prints the grid's names. */
    @Test
    public void launcherIntentOpensTheApplyScreen() throws Exception {
        // The class is resolved from the manifest's launcher entry, so changing that entry is what
        // this test catches.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity instanceof ApplyMenuActivity);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_apply);
        assertEquals(app.getString(R.string.apply), toolbar.getTitle().toString());
        GridView grid = activity.findViewById(R.id.grid);
        // Position 25, "Smart", is the last of these 26 cells.
        assertEquals(26, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println(name(grid, i));
        }

        // Only the cells the grid has laid out as children are waited on, not all 26.
        for (int i = 0; i < grid.getChildCount(); i++) {
            awaitImage(grid.getChildAt(i).findViewById(R.id.launcher_icon));
        }
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The decor view has already been measured by setup and idling, so its size is the 360x640
        // dp screen in pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File file = new File("target/apply-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    @Test
    public void upButtonClosesTheScreen() {
        ApplyMenuActivity activity = open();
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cellsShowTheLaunchersInCaseOrderWithTheirIcons() throws Exception {
        GridView grid = open().findViewById(R.id.grid);
        assertEquals("Action", name(grid, 0));
        assertEquals("Nick", name(grid, 12));
        assertEquals("Smart", name(grid, 25));
        // Child 1 is position 1 only while the grid is scrolled to the top, as it is right after
        // open().
        ImageView icon = grid.getChildAt(1).findViewById(R.id.launcher_icon);
        awaitImage(icon);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void closedScreenIsNotKeptByTheIconLoader() throws InterruptedException {
        ActivityController<ApplyMenuActivity> controller = Robolectric.buildActivity(ApplyMenuActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Only a weak reference is kept. Nulling the controller then leaves no strong reference
        // held by the test itself.
        WeakReference<ApplyMenuActivity> activity = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        controller = null;
        // Drains tasks that would otherwise still reference the activity.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // System.gc is only a request, so it is retried up to 50 times.
        for (int i = 0; i < 50 && activity.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(activity.get());
    }

    @Test
    public void everySecondOpenShowsTheFullscreenAd() {
        open();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        open();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        open();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerTakesTheContainersWidth() {
        ApplyMenuActivity activity = open();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof AdView);
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(container.getWidth() > 0);
        // The tolerance is under one dp in pixels, to allow for rounding between dp and px. At
        // xhdpi, density is 2, so a 720 px container should hold a 720 px banner, give or take 1
        // px.
        assertTrue(Math.abs(container.getWidth() - banner.getWidth()) < density);
    }
}
