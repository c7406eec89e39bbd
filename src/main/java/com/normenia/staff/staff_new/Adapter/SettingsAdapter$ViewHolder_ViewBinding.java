/*
 * Fills a SettingsAdapter.ViewHolder with the image, the label and the clickable row container,
 * each found by id in the inflated row, and sets them back to null on unbind. Each lookup goes
 * through ButterKnife's required-view helper. A row layout that lacks one of these ids, or holds a
 * view of another type, therefore fails when the holder is built rather than later.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SettingsAdapter.ViewHolder target;

    @UiThread
    public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.settingsIMG = Utils.findRequiredViewAsType(source, R.id.settings_IMG, "field 'settingsIMG'", ImageView.class);
        target.settingsTV = Utils.findRequiredViewAsType(source, R.id.settings_TV, "field 'settingsTV'", TextView.class);
        target.cardRL = Utils.findRequiredViewAsType(source, R.id.card_RL, "field 'cardRL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingsIMG = null;
        target.settingsTV = null;
        target.cardRL = null;
    }
}
