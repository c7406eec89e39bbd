/*
 * Connects the views of NewDashboard's layout to its annotated fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup requires its
 * view to exist with the expected type and fails otherwise.
 */
package com.normenia.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.roughike.bottombar.BottomBar;

public class NewDashboard_ViewBinding implements Unbinder {
    private NewDashboard target;

    @UiThread
    public NewDashboard_ViewBinding(NewDashboard target) {
        // Uses the whole window hierarchy as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDashboard_ViewBinding(NewDashboard target, View source) {
        this.target = target;

        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.containerSecond = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'containerSecond'", FrameLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.TitleTv, "field 'TitleTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewDashboard target = this.target;
        // A second unbind fails instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the activity.
        this.target = null;

        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.containerSecond = null;
        target.bottomBar = null;
        target.TitleTv = null;
    }
}
