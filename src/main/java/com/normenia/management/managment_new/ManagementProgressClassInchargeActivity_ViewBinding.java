/*
 * Attaches the twelve view fields of ManagementProgressClassInchargeActivity to views found by id
 * and detaches them on unbind. The one-argument constructor roots the lookups at the activity
 * window's decor view, so it works only after setContentView has inflated the layout. The
 * two-argument form takes any root that contains all twelve ids.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProgressClassInchargeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private ManagementProgressClassInchargeActivity target;

  @UiThread
  public ManagementProgressClassInchargeActivity_ViewBinding(
      ManagementProgressClassInchargeActivity target) {
    // Delegates so both constructors share one set of lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressClassInchargeActivity_ViewBinding(
      ManagementProgressClassInchargeActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing from the root or the found view is not of the
    // requested class, naming the field in the message.
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.tvIncharge = Utils.findRequiredViewAsType(source, R.id.tvIncharge, "field 'tvIncharge'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be reached after this.target is cleared; a
    // second unbind then fails on the null check.
    ManagementProgressClassInchargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer points at its view tree after
    // unbinding.
    target.headSubInboxLL = null;
    target.headInboxNoTV = null;
    target.tvIncharge = null;
    target.tvClass = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recycleClasses = null;
    target.mainContent = null;
  }
}
