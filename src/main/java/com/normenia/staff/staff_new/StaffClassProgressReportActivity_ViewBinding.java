/*
 * Connects the activity's annotated view fields to views found by id, and clears them again on
 * unbind. ButterKnife.bind(this) in the activity's onCreate uses the one-argument constructor,
 * which searches the window's decor view. The two-argument form accepts any root view. unbind
 * nulls the stored target before clearing the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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

public class StaffClassProgressReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that null is the marker
   * unbind checks.
   */
  private StaffClassProgressReportActivity target;

  @UiThread
  public StaffClassProgressReportActivity_ViewBinding(StaffClassProgressReportActivity target) {
    // The decor view is the root of the whole window, so every id in the layout set by
    // setContentView is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassProgressReportActivity_ViewBinding(StaffClassProgressReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error. So all thirteen views must exist in the
    // layout before binding, which is why setContentView precedes ButterKnife.bind.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'emptyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressReportActivity target = this.target;
    // Guards against a double unbind. The check reads a local copy because the field is cleared on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view hierarchy. Any code that
    // touches these fields after unbind gets null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recycleClasses = null;
    target.mainContent = null;
    target.loader = null;
    target.emptyTV = null;
  }
}
