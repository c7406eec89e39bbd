/*
 * Connects the homework detail screen's annotated fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root. Each lookup throws if the id is missing or the view has another type, naming the
 * field in the message. unbind nulls every field and may run only once.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;

public class StaffHomeWorkDetailsActivity_ViewBinding implements Unbinder {
    private StaffHomeWorkDetailsActivity target;

    @UiThread
    public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target, View source) {
        this.target = target;

        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webVW = Utils.findRequiredViewAsType(source, R.id.web_VW, "field 'webVW'", WebView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.hwIMG = Utils.findRequiredViewAsType(source, R.id.hw_IMG, "field 'hwIMG'", TouchImageView.class);
        target.HomeWorkDesTv = Utils.findRequiredViewAsType(source, R.id.HomeWorkDesTv, "field 'HomeWorkDesTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StaffHomeWorkDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings cannot be released
        // twice without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first so this binding keeps no link to the activity
        // after unbinding.
        this.target = null;

        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.webVW = null;
        target.fab = null;
        target.hwIMG = null;
        target.HomeWorkDesTv = null;
    }
}
