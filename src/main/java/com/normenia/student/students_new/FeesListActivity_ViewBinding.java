/*
 * Binds the header, toolbar, list and loading views of a FeesListActivity layout to the activity's
 * fields and clears them again on unbind. Each lookup uses the given source view as the search
 * root and fails, naming the field, if an id is missing or holds a view of another class. Fields
 * of the activity without a binding, such as its layout manager, adapter and student id, are not
 * touched here.
 */
package com.normenia.student.students_new;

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

public class FeesListActivity_ViewBinding implements Unbinder {
  private FeesListActivity target;

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target) {
    // Searches the whole window through its decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target, View source) {
    this.target = target;

    target.newspaperIMG = Utils.findRequiredViewAsType(source, R.id.newspaper_IMG, "field 'newspaperIMG'", ImageView.class);
    target.newsnoTV = Utils.findRequiredViewAsType(source, R.id.newsno_TV, "field 'newsnoTV'", TextView.class);
    target.newspaperLL = Utils.findRequiredViewAsType(source, R.id.newspaper_LL, "field 'newspaperLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar and loading ids come from the info.androidhive.barcode and com.payu.payuui R
    // classes, so the layout must declare views with those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvFeesType = Utils.findRequiredViewAsType(source, R.id.tv_fees_type, "field 'tvFeesType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesListActivity target = this.target;
    // Throws if unbind was already called, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any use of these views by the activity would hit null.
    target.newspaperIMG = null;
    target.newsnoTV = null;
    target.newspaperLL = null;
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loading = null;
    target.tvFeesType = null;
  }
}
