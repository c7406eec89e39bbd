/*
 * Binds the tracker screen's views onto a ManagementBusTrackerActivity and clears them again. The
 * constructors look up each view by id under a root view and assign it to the matching activity
 * field. unbind() reverses this by nulling every field. Binding must come before the activity
 * reads any of these fields, and unbind() may be called only once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementBusTrackerActivity_ViewBinding implements Unbinder {
  private ManagementBusTrackerActivity target;

  @UiThread
  public ManagementBusTrackerActivity_ViewBinding(ManagementBusTrackerActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementBusTrackerActivity_ViewBinding(ManagementBusTrackerActivity target, View source) {
    // The target is kept so that unbind() can later reach the same activity and null its fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name is what appears in that exception's message.
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
    target.busName = Utils.findRequiredViewAsType(source, R.id.busName, "field 'busName'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id comes from the info.androidhive.barcode R class, not the app's own R like the other
    // lookups.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tvEta, "field 'tvEta'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", ImageView.class);
    target.rlBusDriver = Utils.findRequiredViewAsType(source, R.id.rl_bus_driver, "field 'rlBusDriver'", RelativeLayout.class);
    target.ivSchoolBus = Utils.findRequiredViewAsType(source, R.id.ivSchoolBus, "field 'ivSchoolBus'", ImageView.class);
    target.rlSchoolBus = Utils.findRequiredViewAsType(source, R.id.rl_school_bus, "field 'rlSchoolBus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementBusTrackerActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above instead of touching the activity again.
    this.target = null;

    target.busNameTV = null;
    target.busNoTV = null;
    target.busName = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.tvEmpty = null;
    target.mainContent = null;
    target.mapContainer = null;
    target.tvEta = null;
    target.ivDriver = null;
    target.rlBusDriver = null;
    target.ivSchoolBus = null;
    target.rlSchoolBus = null;
  }
}
