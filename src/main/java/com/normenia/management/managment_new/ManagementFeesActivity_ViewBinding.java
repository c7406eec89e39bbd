/*
 * Looks up the fees overview's views in a root view and stores them in the activity's fields, then
 * clears them on unbind. An instance is created when the activity calls ButterKnife.bind(this).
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementFeesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding filled; unbind sets it to null and checks it to refuse
   * a second call.
   */
  private ManagementFeesActivity target;

  @UiThread
  public ManagementFeesActivity_ViewBinding(ManagementFeesActivity target) {
    // Searches the activity window's decor view, so setContentView must have run before this
    // constructor, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Called by the constructor above, or directly with another root view; only views under source
   * are found.
   */
  @UiThread
  public ManagementFeesActivity_ViewBinding(ManagementFeesActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, when
    // source has no view with the id or the view is not of the given class. The first failure
    // stops construction and leaves the later fields as they were.
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.studentsTV = Utils.findRequiredViewAsType(source, R.id.students_TV, "field 'studentsTV'", TextView.class);
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.aDayCollectionTV = Utils.findRequiredViewAsType(source, R.id.aDayCollection_TV, "field 'aDayCollectionTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // todaysCollectionFL, like feeStatusFL below, must be a FrameLayout in the layout; changing
    // its type in XML without changing the class here fails at bind time.
    target.todaysCollectionFL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollectionFL'", FrameLayout.class);
    target.studentsFessStatusTV = Utils.findRequiredViewAsType(source, R.id.studentsFessStatus_TV, "field 'studentsFessStatusTV'", TextView.class);
    target.feeStatusFL = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'feeStatusFL'", FrameLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // This id and the toolbar id below come from R classes of other packages, yet the search still
    // runs over this source view.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Drops each view reference so the activity holds no views after unbind; touching one of these
    // fields afterwards gives NullPointerException.
    target.tvDatepick = null;
    target.studentsTV = null;
    target.headBusNoTV = null;
    target.aDayCollectionTV = null;
    target.recyclerView = null;
    target.todaysCollectionFL = null;
    target.studentsFessStatusTV = null;
    target.feeStatusFL = null;
    target.backIMG = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.imageView3 = null;
    target.loading = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mainContent = null;
    target.tvEmpty = null;
  }
}
