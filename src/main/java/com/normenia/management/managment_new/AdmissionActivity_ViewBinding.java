/*
 * Fills AdmissionActivity's view fields from its layout. The one-argument constructor uses the
 * window's decor view as the root, so setContentView must already have run. The two-argument
 * constructor looks up each id under source, checks the view's class and fails with the field name
 * if a view is absent. unbind clears the target first and then nulls every field.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AdmissionActivity_ViewBinding implements Unbinder {
  private AdmissionActivity target;

  @UiThread
  public AdmissionActivity_ViewBinding(AdmissionActivity target) {
    // The decor view holds everything set with setContentView, so every bound id can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionActivity_ViewBinding(AdmissionActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.head_inboxNo_TV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'head_inboxNo_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionActivity target = this.target;
    // target is null only after an earlier unbind, so unbinding twice fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.head_inboxNo_TV = null;
  }
}
