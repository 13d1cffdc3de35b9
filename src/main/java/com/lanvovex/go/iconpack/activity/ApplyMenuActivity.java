/*
 * Shows a grid of launchers and, when one is tapped, asks that launcher to use this icon pack in
 * the way it expects. Depending on the launcher, this is a custom intent action with extras, an
 * explicit activity component, or a broadcast sent after checking the launcher is installed. When
 * the launcher cannot be reached, most positions open a dialog whose positive button opens a store
 * address from resources, and a second address if nothing handles the first. onCreate also updates
 * an open counter kept in shared preferences and shows a full-screen ad when the counter reads 2.
 * It posts loadBanner so the adaptive banner is sized after layout, and the activity's lifecycle
 * callbacks then pause, resume and destroy that banner.
 */
package com.lanvovex.go.iconpack.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanvovex.go.iconpack.R;
import com.lanvovex.go.iconpack.adapters.ApplyMenuAdapter;
import com.lanvovex.go.iconpack.dialogs.DownloadDialog;
import com.lanvovex.go.iconpack.singleton.AdAdmob;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose launcher actions all run from the single item click listener set in onCreate; the
 * banner fields are shared between onCreate, loadBanner, getAdSize and the lifecycle overrides.
 */
public class ApplyMenuActivity extends AppCompatActivity {

    /**
     * Grid whose reported item position, not the clicked view, selects the branch of the switch in
     * the click listener.
     */
    GridView gridView;
    /**
     * Filled once in onCreate with the values 0 to 25 in order, so each entry equals its own
     * index; the switch below has a case for each of those 26 positions, so adding or removing an
     * entry here needs a matching case.
     */
    final List<Integer> applyLauncher = new ArrayList<>();
    /**
     * Container that loadBanner fills and getAdSize measures; it is assigned in onCreate before
     * the posted loadBanner can run.
     */
    private FrameLayout adContainerView;
    /**
     * Stays null until the posted loadBanner runs, so onPause, onResume and onDestroy check it
     * before use in case they run first.
     */
    private AdView adView;

    /**
     * Sets up the toolbar, counts this open and maybe shows a full-screen ad, posts the banner
     * load, then fills the grid and attaches the click listener. The steps are ordered so each
     * view lookup happens after setContentView and the counter is updated before it is read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups would find no views.
        setContentView(R.layout.apply_menu_behind);
        Toolbar toolbar = findViewById(R.id.toolbar_apply);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-button setup only runs when a
        // bar is present.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle(R.string.apply);
            // Turns on the up arrow; its clicks arrive in onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Must run before the read below so the read sees this open's value; apply() updates the
        // in-memory preferences at once, so the next getInt already returns the new count even if
        // the disk write is still pending.
        OpenCount();
        // Uses the same file name as OpenCount, so both read and write the same preferences.
        SharedPreferences AppOpenCount = getSharedPreferences("Open", MODE_PRIVATE);
        int Number =AppOpenCount.getInt ("numberOfOpens",0);
        // OpenCount makes the stored value go 1, 2, 1, 2 on successive calls, starting from an
        // empty file, so this branch runs on the second, fourth, sixth and later even-numbered
        // creations of this activity.
        if (Number == 2) {
            // Builds an AdAdmob around this activity and calls its FullscreenAd with the same
            // activity.
            AdAdmob show_full_ad = new AdAdmob(ApplyMenuActivity.this);
            show_full_ad.FullscreenAd(ApplyMenuActivity.this);
        }
        // Assigned here so the field is set before the posted loadBanner and its getAdSize call
        // read it.
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner width depends on the container, so wait until it is laid out.
        adContainerView.post(this::loadBanner);

        // Looked up before the adapter and listener are attached below.
        gridView =  findViewById(R.id.grid);

        // Entries are added in ascending order, so the value at index i is i, from 0 to 25.
        applyLauncher.add (0);
        applyLauncher.add(1);
        applyLauncher.add(2);
        applyLauncher.add(3);
        applyLauncher.add(4);
        applyLauncher.add(5);

        applyLauncher.add(6);
        applyLauncher.add(7);
        applyLauncher.add(8);
        applyLauncher.add(9);
        applyLauncher.add(10);

        applyLauncher.add(11);
        applyLauncher.add(12);

        applyLauncher.add(13);
        applyLauncher.add(14);
        applyLauncher.add(15);
        applyLauncher.add(16);
        applyLauncher.add(17);
        applyLauncher.add (18);
        applyLauncher.add(19);
        applyLauncher.add(20);

        applyLauncher.add(21);
        applyLauncher.add(22);
        applyLauncher.add(23);
        applyLauncher.add(24);
        applyLauncher.add(25);

        // The adapter receives the full 26-entry list; the positions the grid reports on a click
        // are the values the switch below matches.
        ApplyMenuAdapter applyMenuAdapter = new ApplyMenuAdapter (this, applyLauncher);
        gridView.setAdapter(applyMenuAdapter);

        // Only the position argument is used. Every case ends in break, so there is no
        // fall-through, and a position without a case does nothing.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launchable activity, so the null check chooses between starting the
                    // launcher and showing the install dialog.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.actionlauncher.playstore");
                    if (intent != null) {
                        // The pack is named by the package_name string resource here, while
                        // several later cases pass getPackageName() instead.
                        intent.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        //noinspection all
                        startActivity(intent);
                    } else {
                        // Not-installed dialog used by most cases: title not_installed, a content
                        // string for this launcher, a yes button with a callback and a cancel
                        // button without one.
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.al_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    // Opens the first resource address; if no installed app can
                                    // handle it, startActivity throws ActivityNotFoundException
                                    // and the second address is opened instead. Every store dialog
                                    // below repeats this two-step pattern with its own pair of
                                    // strings.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_al_market))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_al_dl))));
                                    }
                                })
                                .show();
                    }
                    // Ends this position's handling; without it control would run into the next
                    // case's code.
                    break;
                case 1:
                    // Implicit intent with a custom action and no package, so any installed app
                    // declaring this action can receive it.
                    Intent intent1 = new Intent("org.adw.launcher.SET_THEME");
                    intent1.putExtra("org.adw.launcher.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        // When no app declares the action, startActivity throws
                        // ActivityNotFoundException, and the catch below shows the install dialog
                        // instead.
                        startActivity(intent1);
                    } catch (ActivityNotFoundException e1) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.adw_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        // Same two-address fallback as in the first case, using
                                        // this launcher's market and download strings.
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_adw_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_adw_dl))));
                                    }
                                })
                                .show();
                    }
                    break;

                case 2:
                    Intent intent2 = new Intent("com.anddoes.launcher.SET_THEME");
                    // Passes getPackageName() rather than the package_name resource used by the
                    // earlier cases.
                    intent2.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", getPackageName());
                    // Starts the target activity in its own task rather than on top of this
                    // activity's task.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent2);
                        // Shown only when startActivity returned without throwing, since a throw
                        // jumps straight to the catch.
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e1) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.apex_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_apex_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_apex_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 3:
                    // Custom action with the pack name in a THEME_PACKAGE extra, started in a new
                    // task like the previous case.
                    Intent intent3 = new Intent("com.tul.aviate.SET_THEME");
                    intent3.putExtra("THEME_PACKAGE", getResources().getString(R.string.package_name));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // A missing handler surfaces as ActivityNotFoundException, caught below to
                        // show the install dialog.
                        startActivity(intent3);
                    } catch (ActivityNotFoundException s) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.aviate_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_aviate_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_aviate_dl))));
                                    }
                                })
                                .show();
                    }
                    break;

                case 4:
                    try {
                        Intent intentBB = new Intent(Intent.ACTION_MAIN);
                        // Explicit component naming both package and class, so startActivity
                        // throws ActivityNotFoundException when that class is not installed.
                        intentBB.setComponent(new ComponentName("com.blackberry.blackberrylauncher", "com.blackberry.blackberrylauncher.MainActivity"));
                        startActivity(intentBB);
                        // No extra carries this pack's name, so the target activity is only
                        // opened; the toast text comes from finish_holo_apply and appears only
                        // after a successful start.
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_holo_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e4) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.blackberry_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog1, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_blackberry))));
                                    } catch (ActivityNotFoundException e41) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_blackberry_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 5:
                    Intent intent5 = new Intent(Intent.ACTION_MAIN);
                    // Explicit component that also receives this pack's package name in the
                    // pkgName extra.
                    intent5.setComponent(new ComponentName("org.cyanogenmod.theme.chooser", "org.cyanogenmod.theme.chooser.ChooserActivity"));
                    intent5.putExtra("pkgName", getApplicationContext().getPackageName());
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // Started from the application context rather than the activity; outside
                        // an activity context the NEW_TASK flag set above is required for
                        // startActivity.
                        getApplicationContext().startActivity(intent5);
                    } catch (ActivityNotFoundException e) {
                        // The only position whose failure shows a fixed English toast instead of a
                        // store dialog.
                        Toast.makeText(getBaseContext(), "Unable find CM Theme Engine on your phone, sorry.", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 6:
                    // Checks the launcher is installed first, because the broadcast below gives no
                    // sign of whether any receiver got it.
                    Intent intent6 = getPackageManager().getLaunchIntentForPackage("com.universallauncher.universallauncher");
                    if (intent6 != null) {
                        // The broadcast names an explicit receiver component inside the launcher
                        // package, so only that component is targeted.
                        Intent iconApplyIntent = new Intent("com.universallauncher.universallauncher.FLICK_ICON_PACK_APPLIER");
                        iconApplyIntent.putExtra("com.universallauncher.universallauncher.ICON_THEME_PACKAGE", getPackageName());
                        iconApplyIntent.setComponent(new ComponentName("com.universallauncher.universallauncher", "com.android.launcher3.icon.ApplyIconPack"));
                        // This flag is set on the launch intent, not on the broadcast.
                        intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The apply broadcast goes out before the launcher is brought to the
                        // front.
                        sendBroadcast(iconApplyIntent);
                        startActivity(intent6);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.flick_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_flick_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_flick_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 7:
                    // Same installed check as the previous case, followed by a broadcast and then
                    // a launch.
                    Intent intent7 = getPackageManager().getLaunchIntentForPackage("com.gau.go.launcherex");
                    if (intent7 != null) {
                        Intent intentGo = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        // The integer type extra and the pkgname extra are the only data sent; the
                        // same pair is sent again in the two later cases that broadcast.
                        intentGo.putExtra("type", 1);
                        intentGo.putExtra("pkgname", getResources().getString(R.string.package_name));
                        // Broadcast, then success toast, then launch; the toast does not wait for
                        // any reply from the launcher.
                        sendBroadcast(intentGo);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_apply),Toast.LENGTH_LONG).show();
                        startActivity(intent7);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.go_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_go_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_go_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 8:
                    Intent intent8 = new Intent(Intent.ACTION_MAIN);
                    // Explicit settings activity; like the other component-only cases it passes no
                    // pack name.
                    intent8.setComponent(new ComponentName("com.mobint.hololauncher", "com.mobint.hololauncher.SettingsActivity"));
                    try {
                        startActivity(intent8);
                        // finish_holo_apply toast, shown only when the settings activity started.
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_holo_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.holo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_market))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 9:
                    Intent intent9 = new Intent(Intent.ACTION_MAIN);
                    // A second explicit component. The dialog reuses the holo_market content
                    // string from the previous case but opens its own store strings.
                    intent9.setComponent(new ComponentName("com.mobint.hololauncher.hd", "com.mobint.hololauncher.hd.SettingsActivity"));
                    try {
                        startActivity(intent9);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_holo_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.holo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        // Only the address pair differs from the previous case's
                                        // dialog.
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_market))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 10:
                    try {
                        Intent intent10 = new Intent(Intent.ACTION_MAIN);
                        // Explicit settings activity built inside the try, so a missing class is
                        // caught as ActivityNotFoundException.
                        intent10.setComponent(new ComponentName("projekt.launcher", "projekt.launcher.activities.SettingsActivity"));
                        startActivity(intent10);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_holo_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e13) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.hyperion_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog1, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_hyperion))));
                                    } catch (ActivityNotFoundException e131) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_hyperion_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 11:
                    try {
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        // Explicit settings activity with no pack extra, started in a new task.
                        i.setComponent(new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.SettingsActivity"));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.kiss_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_kiss_market))));
                                    } catch (ActivityNotFoundException e12) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_kiss_dl))));
                                    }
                                })
                                .show();
                    }
                    break;

                case 12:
                    PackageManager pm=getPackageManager();
                    // Reuses the intent local declared in case 0; that local is in scope across
                    // the whole switch block, and it is assigned here before use because it has no
                    // value in this branch.
                    intent=pm.getLaunchIntentForPackage("nick.launcher");
                    // A non-null launch intent only shows the launcher is installed; this case
                    // never starts it and only sends the broadcast.
                    if (intent != null) {
                        Intent intentNick = new Intent("nick.launcher.setIconPack");
                        intentNick.putExtra("type", 1);
                        intentNick.putExtra("pkgname", getResources().getString(R.string.package_name));
                        // sendBroadcast returns without reporting delivery, so the apply_succ
                        // toast appears whenever the launcher is installed, whether or not a
                        // receiver handled the request.
                        sendBroadcast(intentNick);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.apply_succ),Toast.LENGTH_LONG).show();
                    } else {
                        // This position uses DownloadDialog instead of the store dialog used by
                        // the other cases.
                        new DownloadDialog(ApplyMenuActivity.this).show();
                    }
                    break;

                case 13:
                    PackageManager pms = getPackageManager();
                    // Installed check for the launcher that the broadcast below targets by action
                    // name.
                    intent=pms.getLaunchIntentForPackage("com.lanvovex.launcher");
                    if (intent != null) {
                        // Two toasts are queued: this short one, then the apply_succ one after the
                        // broadcast.
                        Toast.makeText(this,"Applying",Toast.LENGTH_SHORT).show();
                        Intent intentNeox = new Intent("com.lanvovex.launcher.setIconPack");
                        intentNeox.putExtra("type", 1);
                        intentNeox.putExtra("pkgname", getResources().getString(R.string.package_name));
                        sendBroadcast(intentNeox);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.apply_succ),Toast.LENGTH_LONG).show();
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.neox_launcher_for_droid_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 14:
                    try {
                        // Action with a null data URI; the pack is identified by getPackageName()
                        // in the packageName extra.
                        intent=new Intent("ch.deletescape.lawnchair.APPLY_ICONS", null);
                        intent.putExtra("packageName", getPackageName());
                        // ActivityNotFoundException from this start, when no app declares the
                        // action, leads to the install dialog.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.lawnchair_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 15:
                    try {
                        // Custom action carrying the pack name in the icontheme extra; any app
                        // declaring the action may resolve it.
                        intent=new Intent("com.powerpoint45.action.APPLY_THEME", null);
                        intent.putExtra("icontheme", getPackageName());
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.lucid_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lucid_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lucid_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 16:
                    try {
                        Intent i6 = new Intent(Intent.ACTION_MAIN);
                        // Explicit launcher activity with no pack extra; the toast after a
                        // successful start uses finish_holo_apply.
                        i6.setComponent(new ComponentName("com.microsoft.launcher", "com.microsoft.launcher.LauncherActivity"));
                        startActivity(i6);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_holo_apply),Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e66) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.microsoft_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog1, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_microsoft))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_microsoft_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 17:
                    try {
                        // The literal string is the same value as Intent.ACTION_MAIN used by the
                        // other explicit-component cases.
                        Intent i7 = new Intent("android.intent.action.MAIN");
                        i7.setComponent(
                            new ComponentName(
                                "com.saggitt.omega",
                                "com.saggitt.omega.preferences.views.PreferencesActivity"
                            )
                        );
                        // New task flag, as in the other cases that start a settings activity with
                        // an explicit component.
                        i7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i7);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.neo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_neo_market))));
                                    } catch (ActivityNotFoundException e12) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_neo_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 18:
                    // Checks a different package than case 7 but sends the same broadcast action
                    // and extras.
                    Intent intent18 = getPackageManager().getLaunchIntentForPackage("com.gtp.nextlauncher.trial");
                    if (intent18 != null) {
                        Intent intentNext = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        intentNext.putExtra("type", 1);
                        intentNext.putExtra("pkgname", getResources().getString(R.string.package_name));
                        sendBroadcast(intentNext);
                        Toast.makeText(getBaseContext(),getResources().getString(R.string.finish_apply),Toast.LENGTH_LONG).show();
                        // Brought to the front only after the broadcast and toast, as in case 7.
                        startActivity(intent18);
                    } else{
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.next_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_next_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_next_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 19:
                    try {
                        // Custom action with the pack name in packageName; no package is set, so
                        // resolution depends on which app declares the action.
                        intent=new Intent("bitpit.launcher.APPLY_ICONS");
                        intent.putExtra ("packageName", getPackageName());
                        startActivity(intent);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.niagara_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_niagara_market))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_niagara_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 20:
                    try {
                        intent=new Intent("me.craftsapp.nlauncher");
                        // setAction replaces the action given to the constructor, so only this
                        // second action string is used for resolution.
                        intent.setAction("me.craftsapp.nlauncher.SET_THEME");
                        intent.putExtra ("me.craftsapp.nlauncher.theme.NAME", getPackageName());
                        // setFlags replaces every flag on the intent, leaving only NEW_TASK.
                        intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.nougat_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nougat_market))));
                                    } catch (ActivityNotFoundException e1) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nougat_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 21:
                    Intent intent21 = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                    // setPackage limits resolution to that one package, so if it is absent or
                    // lacks this action, startActivity throws ActivityNotFoundException.
                    intent21.setPackage("com.teslacoilsw.launcher");
                    // Two extras: an icon theme type string and the pack name from the
                    // package_name resource.
                    intent21.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                    intent21.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", getResources().getString(R.string.package_name));
                    try {
                        startActivity(intent21);
                    } catch (ActivityNotFoundException e20) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.nova_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nova_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nova_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 22:
                    try {
                        Intent intentPOCO = new Intent(Intent.ACTION_MAIN);
                        // Explicit settings component, opened with no pack extra and followed by
                        // the finish_holo_apply toast on success.
                        intentPOCO.setComponent(new ComponentName("com.mi.android.globallauncher", "com.miui.home.settings.HomeSettingsActivity"));
                        startActivity(intentPOCO);
                        Toast.makeText(getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e4) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.poco_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog1, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_poco))));
                                    } catch (ActivityNotFoundException e41) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_poco_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 23:
                    try {
                        Intent intenta = new Intent(Intent.ACTION_MAIN);
                        // Explicit component that receives this pack's package name in the
                        // iconpack extra, started in a new task.
                        intenta.setComponent(new ComponentName("posidon.launcher", "posidon.launcher.external.ApplyIcons"));
                        intenta.putExtra("iconpack", getPackageName());
                        intenta.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenta);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.posidon_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_posidon_market))));
                                    } catch (ActivityNotFoundException e12) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_posidon_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 24:
                    try {
                        Intent intent24 = new Intent("com.ss.squarehome2.ACTION_APPLY_ICONPACK");
                        // unflattenFromString treats a class part that starts with a dot as
                        // relative, appending it to the package before the slash.
                        intent24.setComponent(ComponentName.unflattenFromString("com.ss.squarehome2/.ApplyThemeActivity"));
                        intent24.putExtra("com.ss.squarehome2.EXTRA_ICONPACK", getPackageName());
                        startActivity(intent24);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.square_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_square_market))));
                                    } catch (ActivityNotFoundException e12) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_square_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
                case 25:
                    // Custom action with the pack name in the package extra, started in its own
                    // task.
                    final Intent intent25 = new Intent("ginlemon.smartlauncher.setGSLTHEME");
                    intent25.putExtra("package", getResources().getString(R.string.package_name));
                    intent25.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent25);
                    } catch (final ActivityNotFoundException s15) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.not_installed)
                                .backgroundColor(getResources().getColor(R.color.black_20))
                                .content(R.string.smart_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive((dialog12, which) -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_smart_market))));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_smart_dl))));
                                    }
                                })
                                .show();
                    }
                    break;
            }
        });

    }

    /**
     * Runs from the post in onCreate, after the container is laid out. It creates a fresh AdView,
     * puts it into the container, sizes it from the container's width and requests an ad with a
     * collapsible extra.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView (this);
        // AdView needs both the ad unit and the size set before loadAd is called; this sets the
        // first.
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // removeAllViews runs first so the container holds only this AdView, even if a view was
        // already inside.
        adContainerView.addView(adView);

        // Get the adaptive ad size for the container width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);


        // Create an extra parameter that aligns the bottom of the expanded ad to the
        // bottom of the bannerView.
        Bundle extras = new Bundle ();
        extras.putString("collapsible", "bottom");

        // The extras bundle is attached for the AdMob adapter network only, so it affects requests
        // served through that adapter.
        AdRequest adRequest =
                new AdRequest.Builder ()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        // Called last, after the unit, size and request are all set.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the banner's width in pixels to density-independent units and asks the ads library
     * for an anchored adaptive size at that width. For example, a 1080-pixel container at density
     * 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The metrics are filled in by getMetrics from the default display; only density and
        // widthPixels are used.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns 0 until the container has been measured, which the check below covers.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the display's full width in pixels, so a container that was not laid
            // out still gets a usable banner width.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates instead of rounding, so the banner never asks for more width than
        // is available.
        int adWidth = (int)(adWidthPixels / density);
        // The library picks the banner height for this width and the device's current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Keeps a counter under numberOfOpens in the Open preferences file: a stored 0 becomes 1, 1
     * becomes 2, and any value above 1 resets to 1. Starting from an empty file, successive calls
     * store 1, 2, 1, 2.
     */
    private void OpenCount() {
        SharedPreferences settings = getSharedPreferences ("Open", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit ();
        // A missing key reads as 0, so the first call ever stores 1.
        int Number =settings.getInt ("numberOfOpens",0);
        // The reset keeps the stored value between 1 and 2, so the equality check in onCreate
        // matches every other call.
        if (Number > 1) {
            editor.putInt ("numberOfOpens",1);
        }
        else {
            editor.putInt ("numberOfOpens", Number+ 1);
        }
        // apply() updates memory at once and writes to disk in the background, so onCreate's read
        // right after this call already sees the new value.
        editor.apply();
    }

    /**
     * Only forwards to the superclass; the up arrow in onOptionsItemSelected also routes through
     * here.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Treats the up arrow like the back button. It returns true for every item, so no selection is
     * passed on to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onPause () {
        // The banner exists only after the posted loadBanner has run, so it is paused only when
        // present.
        if (adView != null) {
            adView.pause();
        }
        // The ad is paused before the superclass's pause handling runs.
        super.onPause();
    }

    @Override
    public void onResume () {
        // Same null check as onPause, since a resume can arrive before loadBanner has created the
        // banner.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy () {
        // The banner is destroyed before the superclass's teardown, and skipped if loadBanner
        // never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
