/*
 * Drives ApplyMenuActivity under Robolectric by tapping grid positions, then checks what the app
 * starts, broadcasts, toasts or shows as a dialog. The helpers register fake apps in the shadowed
 * package manager, so each test decides which launchers and which link viewers exist. With
 * checkActivities(true), starting an intent that no registered activity handles throws, and that
 * is what drives the code into its store-dialog and web-fallback branches. Each tap opens a fresh
 * activity through ApplyMenuActivityTest.open. Positions are the grid's case numbers, for example
 * 21 for com.teslacoilsw.launcher and 7 for com.gau.go.launcherex.
 */
package com.lanvovex.go.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvovex.go.iconpack.activity.ApplyMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The apply job: a tap on a grid cell, as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLauncherTest {

    /**
     * The shadow of this application records started activities and sent broadcasts, which
     * nextStarted and the broadcast checks read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The package name that the apply intents and broadcasts are expected to carry as their extra.
     */
    private final String pack = "com.lanvovex.go.iconpack";

    private ApplyMenuActivity tap(int position) {
        ApplyMenuActivity activity = ApplyMenuActivityTest.open();
        GridView grid = activity.findViewById(R.id.grid);
        // With no view, the position is passed as both position and id, which matches the
        // adapter's getItemId. The activity's item-click listener runs just as it would for a
        // user's tap.
        grid.performItemClick(null, position, position);
        return activity;
    }

    /** Puts an app in the package manager whose activity takes the given filter. */
    private void install(String packageName, IntentFilter filter) {
        // Any activity name inside the package will do, because only the package and the filter
        // are matched.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // The filter is attached to an activity that was registered on the line above.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private void installLauncher(String packageName) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // A MAIN plus LAUNCHER filter is what makes the package count as installed and launchable,
        // for example to getLaunchIntentForPackage.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        install(packageName, filter);
    }

    private void installViewer(String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity calls always add CATEGORY_DEFAULT, so a filter without it would
        // never match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // For example, installViewer("market") registers viewer.market to handle market: links.
        install("viewer." + scheme, filter);
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, and gives null once no started activity is
        // left.
        return shadowOf(app).getNextStartedActivity();
    }

    private MaterialDialog storeDialog(String message) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.not_installed), dialog.getTitleView().getText().toString());
        assertEquals(message, dialog.getContentView().getText().toString());
        // The dialog is returned so the caller can press its buttons.
        return dialog;
    }

    @Test
    public void implicitActionCarriesThePack() {
        // Without checkActivities(true), Robolectric records the start even though no Nova
        // launcher is installed.
        tap(21);
        Intent intent = nextStarted();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", intent.getAction());
        assertEquals("com.teslacoilsw.launcher", intent.getPackage());
        assertEquals(pack, intent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void explicitComponentStartsWithItsToast() {
        tap(4);
        assertEquals(new ComponentName("com.blackberry.blackberrylauncher",
                "com.blackberry.blackberrylauncher.MainActivity"), nextStarted().getComponent());
        assertEquals(app.getString(R.string.finish_holo_apply), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedLauncherGetsTheBroadcastThenStarts() {
        // The launcher must be installed before the tap. The test expects the broadcast to be sent
        // first, then the toast, then the start.
        installLauncher("com.gau.go.launcherex");
        tap(7);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcasts.get(0).getAction());
        assertEquals(pack, broadcasts.get(0).getStringExtra("pkgname"));
        assertEquals(app.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
        assertEquals("com.gau.go.launcherex", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void ownLauncherShowsApplyingToo() {
        installLauncher("com.lanvovex.launcher");
        tap(13);
        // showedToast looks at every toast shown during the test, so this proves "Applying" came
        // before the latest toast, apply_succ.
        assertTrue(ShadowToast.showedToast("Applying"));
        assertEquals(app.getString(R.string.apply_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchIntentCarriesThePack() {
        installLauncher("com.actionlauncher.playstore");
        tap(0);
        assertEquals(pack, nextStarted().getStringExtra("apply_icon_pack"));
    }

    @Test
    public void missingLauncherOffersItsStorePage() {
        shadowOf(app).checkActivities(true);
        // Only a market: viewer exists, so the Nova start throws and the store dialog opens. Its
        // positive button then reaches that viewer.
        installViewer("market");
        tap(21);
        storeDialog(app.getString(R.string.nova_market)).getActionButton(DialogAction.POSITIVE).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.teslacoilsw.launcher", intent.getDataString());
    }

    @Test
    public void withNoStoreAppTheWebPageOpens() {
        shadowOf(app).checkActivities(true);
        // Only an http: viewer exists, so the market link throws and the web store link is started
        // instead.
        installViewer("http");
        tap(7);
        storeDialog(app.getString(R.string.go_market)).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.gau.go.launcherex",
                nextStarted().getDataString());
    }

    @Test
    public void missingThemeEngineOnlyToasts() {
        // No viewer is installed at all, yet this case only toasts: no dialog appears and nothing
        // is started.
        shadowOf(app).checkActivities(true);
        tap(5);
        assertEquals("Unable find CM Theme Engine on your phone, sorry.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }

    @Test
    public void missingNickLauncherOffersTheDownloadDialog() {
        // Case 12 goes to the download dialog, whose positive button is labelled with
        // R.string.download rather than the store wording.
        shadowOf(app).checkActivities(true);
        installViewer("market");
        tap(12);
        MaterialDialog dialog = storeDialog(app.getString(R.string.nick_market));
        assertEquals(app.getString(R.string.download),
                dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("market://details?id=nick.launcher", nextStarted().getDataString());
    }
}
