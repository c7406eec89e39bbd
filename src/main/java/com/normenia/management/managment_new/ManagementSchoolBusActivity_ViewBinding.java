/*
 * Wires the views of ManagementSchoolBusActivity's layout into that activity's fields and clears
 * them again. A constructor looks up each required view by id under a root view and stores it in
 * the matching field. unbind later sets all those fields to null and detaches from the activity.
 * Binding must come after the layout is set, and unbind may be called only once.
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

public class ManagementSchoolBusActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ManagementSchoolBusActivity target;

  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target) {
    // Uses the window's decor view as the search root, so every view in the content set by
    // setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name appears in that error message.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id here, and the progress bar id below, are read from other packages' R classes.
    // These lookups therefore rely on those ids naming views in this activity's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_detail_layout, "field 'bus_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSchoolBusActivity target = this.target;
    // A second call stops here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references once it is unbound.
    target.headBusNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.tvEmpty = null;
    target.loading = null;
    target.bus_layout = null;
  }
}
