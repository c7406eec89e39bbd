/*
 * Binds the notice-list activity's view fields to views found by resource id and releases them on
 * unbind. Construction either uses the activity's decor view as the root or takes an explicit
 * root, and every lookup is required, so a missing or mistyped view throws at once. unbind clears
 * the activity reference first, then nulls every field, and a second call throws.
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

public class ManagementNoticeBoardActvity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind relies on it to refuse a repeated call.
   */
  private ManagementNoticeBoardActvity target;

  @UiThread
  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target) {
    // The decor view is only a usable search root after setContentView has inflated the list
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent in source or the view is not of the requested class;
    // the quoted field name only appears in that error.
    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivHeaderImage, "field 'ivHeaderImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The category strip and the notice list are both RecyclerViews and are told apart only by
    // their ids.
    target.noticeRecyclerview = Utils.findRequiredViewAsType(source, R.id.notice_recyclerview, "field 'noticeRecyclerview'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNoticeBoardActvity target = this.target;
    // Guards against unbinding twice or after a constructor that never assigned target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields, including late network callbacks,
    // sees null.
    target.nosTV = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.ivHeaderImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loading = null;
    target.noticeRecyclerview = null;
    target.fab = null;
  }
}
