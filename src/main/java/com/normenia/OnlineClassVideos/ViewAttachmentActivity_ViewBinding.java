/*
 * Binds the eight @BindView fields of ViewAttachmentActivity by looking each one up by id under a
 * root view and checking its type. unbind clears those fields again. ButterKnife.bind(this) in the
 * activity's onCreate creates an instance of this class, which keeps the target so unbind can
 * reach it.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ViewAttachmentActivity_ViewBinding implements Unbinder {
    private ViewAttachmentActivity target;

    @UiThread
    public ViewAttachmentActivity_ViewBinding(ViewAttachmentActivity target) {
        // Uses the window's decor view as the root so lookups cover the whole content view;
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewAttachmentActivity_ViewBinding(ViewAttachmentActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type. A layout mismatch therefore surfaces at bind time rather than as a
        // later null.
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.AttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.AttachmentRecyclerView, "field 'AttachmentRecyclerView'", RecyclerView.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        target.Loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'Loader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewAttachmentActivity target = this.target;
        // The target is cleared before the fields, so a second call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.AttachmentRecyclerView = null;
        target.tvTotalLable = null;
        target.Loader = null;
    }
}
