/*
 * Builds and shows a new MaterialDialog on each show() call, and keeps nothing between calls. The
 * positive button first tries the store link string and falls back to the web download string only
 * when no installed activity handles the first one.
 */
package com.lanvovex.go.iconpack.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvovex.go.iconpack.R;

/**
 * Offers the store page of nick.launcher when that launcher is not installed.
 */
public class DownloadDialog {

    private final Activity activity;

    public DownloadDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new MaterialDialog.Builder(activity)
                .title(R.string.not_installed)
                .backgroundColor(activity.getResources().getColor(R.color.black_20))
                .content(R.string.nick_market)
                .positiveText(R.string.download)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(activity.getString(R.string.launcher_nick_market))));
                    } catch (ActivityNotFoundException e) {
                        // A second ActivityNotFoundException, thrown when no app handles this link
                        // either, is not caught here.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(activity.getString(R.string.launcher_nick_dl))));
                    }
                })
                .show();
    }
}
