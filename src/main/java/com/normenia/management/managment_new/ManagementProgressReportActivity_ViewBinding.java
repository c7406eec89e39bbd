/*
 * Connects the views of ManagementProgressReportActivity's layout to its fields and clears them
 * again. A constructor looks up each id in a source view and assigns the result to the matching
 * field on the target; unbind then nulls those same fields and drops the target. The two steps
 * pair up: every field the constructor sets is cleared by unbind, and unbind may run only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Holds the activity between binding and unbinding; target is null once unbind has run.
 */
public class ManagementProgressReportActivity_ViewBinding implements Unbinder {
  private ManagementProgressReportActivity target;

  @UiThread
  public ManagementProgressReportActivity_ViewBinding(ManagementProgressReportActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportActivity_ViewBinding(ManagementProgressReportActivity target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view is not of the stated class;
    // the quoted field name is placed in that error message.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvEmpty and emptyTv are two distinct views, bound from R.id.tvEmpty and R.id.empty_tv
    // respectively.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_LL, "field 'emptyLL'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and clearing it first makes a second unbind throw instead of nulling the
    // fields again.
    ManagementProgressReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these views in the activity meets null, so unbind belongs to the
    // end of the activity's life.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.fab = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
    target.mainContent = null;
    target.emptyLL = null;
    target.emptyTv = null;
  }
}
