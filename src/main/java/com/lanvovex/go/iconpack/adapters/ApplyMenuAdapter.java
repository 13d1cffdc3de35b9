/*
 * Feeds the launcher grid from a list of case numbers. Each item is an Integer that also indexes
 * the launcher_names string array and the launcher_icons typed array, so a cell's label and icon
 * always come from the same slot. getView reuses a recycled cell when it is given one, but fills
 * its name and icon anew on every call.
 */
package com.lanvovex.go.iconpack.adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvovex.go.iconpack.R;
import com.lanvovex.go.iconpack.utils.GlideUtils;

import java.util.List;

public class ApplyMenuAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Each entry is the number of a case in ApplyMenuActivity's click handler; the names and icons
     * arrays list the launchers in the order of those cases.
     */
    private final List<Integer> launchers;
    private final String[] names;
    /**
     * Read once in the constructor. getView looks up each icon's resource id here, getting 0 when
     * that slot holds no resource.
     */
    private final TypedArray icons;

    public ApplyMenuAdapter(Activity activity, List<Integer> launchers) {
        this.activity = activity;
        this.launchers = launchers;
        names = activity.getResources().getStringArray(R.array.launcher_names);
        icons = activity.getResources().obtainTypedArray(R.array.launcher_icons);
    }

    @Override
    public int getCount() {
        return launchers.size();
    }

    @Override
    public Integer getItem(int position) {
        return launchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the grid position, not the case number that getItem returns.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.apply_menu_item, parent, false);
        }
        // For launchers [0, 12], position 1 gives 12, so names[12] and icon slot 12 are shown. A
        // case number at or past names.length throws ArrayIndexOutOfBoundsException.
        int launcher = getItem(position);
        ((TextView) convertView.findViewById(R.id.launcher_name)).setText(names[launcher]);
        GlideUtils.with(activity).showImage(icons.getResourceId(launcher, 0),
                convertView.findViewById(R.id.launcher_icon));
        return convertView;
    }
}
