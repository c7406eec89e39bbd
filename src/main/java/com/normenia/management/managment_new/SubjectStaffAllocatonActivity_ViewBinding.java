/*
 * Wires the thirteen view fields of SubjectStaffAllocatonActivity to views in its layout when
 * ButterKnife.bind(this) runs in onCreate, and clears them again on unbind. The single-argument
 * constructor searches the window's decor view, which holds the content set by setContentView, so
 * binding must come after that call. Every lookup is required, so a missing id or a view of the
 * wrong type makes the whole bind fail.
 */
package com.normenia.management.managment_new;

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

public class SubjectStaffAllocatonActivity_ViewBinding implements Unbinder {
  private SubjectStaffAllocatonActivity target;

  @UiThread
  public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target) {
    // Delegates with the decor view as the search root, so ids anywhere in the window, including
    // the toolbar and app bar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target,
      View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view type
    // does not match.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'emptyTV'", TextView.class);
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectStaffAllocatonActivity target = this.target;
    // Guards against a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity even though its
    // fields are reset next.
    this.target = null;

    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.loader = null;
    target.emptyTV = null;
    target.recycleClasses = null;
    target.mainContent = null;
  }
}
