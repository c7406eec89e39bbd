/*
 * Connects each @BindView field of TimeTable to its view by id and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor searches
 * any given root, and Utils.findRequiredViewAsType throws when an id is missing or has the wrong
 * type, naming the field in the message. unbind nulls all ten bound fields; a second call throws
 * IllegalStateException because target is already null.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TimeTable_ViewBinding implements Unbinder {
  private TimeTable target;

  @UiThread
  public TimeTable_ViewBinding(TimeTable target) {
    // The decor view is the window's root, so every id in the content layout set by setContentView
    // is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTable_ViewBinding(TimeTable target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableList'", ExpandableListView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails the null check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mExpandableList = null;
    target.backIMG = null;
    target.collapsingToolbar = null;
    target.emptyTv = null;
    target.loader = null;
    target.mainContent = null;
    target.txt_view = null;
  }
}
