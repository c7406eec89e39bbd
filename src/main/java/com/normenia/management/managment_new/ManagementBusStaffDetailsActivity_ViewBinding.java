/*
 * Connects the staff details activity's fields to the views in its layout, and releases those
 * references again. The constructor looks up each id under a root view, checks the view's type and
 * assigns it to the matching field on the activity. unbind nulls every field and the stored
 * target. The constructor runs once, after the layout is set, and unbind may run at most once per
 * binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementBusStaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ManagementBusStaffDetailsActivity target;

  @UiThread
  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole window, including
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message; a layout lacking any of these ids therefore fails here at
    // bind time, before any field is used.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The driver row's image, name, gender, phone and call views follow; the activity fills the
    // first four from the bus record.
    target.driverIMG = Utils.findRequiredViewAsType(source, R.id.driver_IMG, "field 'driverIMG'", ImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    target.driverGenderTV = Utils.findRequiredViewAsType(source, R.id.driverGender_TV, "field 'driverGenderTV'", TextView.class);
    target.driverphoneTV = Utils.findRequiredViewAsType(source, R.id.driverphone_TV, "field 'driverphoneTV'", TextView.class);
    target.calldriverIMG = Utils.findRequiredViewAsType(source, R.id.calldriver_IMG, "field 'calldriverIMG'", ImageView.class);
    // The two conductor rows use the ids spelled "condutor", and the call images use
    // "callconductor"; each field must match the layout's spelling exactly.
    target.condutor1IMG = Utils.findRequiredViewAsType(source, R.id.condutor1_IMG, "field 'condutor1IMG'", ImageView.class);
    target.condutor1NameTV = Utils.findRequiredViewAsType(source, R.id.condutor1Name_TV, "field 'condutor1NameTV'", TextView.class);
    target.condutor1GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor1Gender_TV, "field 'condutor1GenderTV'", TextView.class);
    target.condutor1phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor1phone_TV, "field 'condutor1phoneTV'", TextView.class);
    target.callconductor1IMG = Utils.findRequiredViewAsType(source, R.id.callconductor1_IMG, "field 'callconductor1IMG'", ImageView.class);
    target.condutor2IMG = Utils.findRequiredViewAsType(source, R.id.condutor2_IMG, "field 'condutor2IMG'", ImageView.class);
    target.condutor2NameTV = Utils.findRequiredViewAsType(source, R.id.condutor2Name_TV, "field 'condutor2NameTV'", TextView.class);
    target.condutor2GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor2Gender_TV, "field 'condutor2GenderTV'", TextView.class);
    target.condutor2phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor2phone_TV, "field 'condutor2phoneTV'", TextView.class);
    target.callconductor2IMG = Utils.findRequiredViewAsType(source, R.id.callconductor2_IMG, "field 'callconductor2IMG'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The second conductor's container is bound so the activity can hide the whole row when only
    // one conductor exists.
    target.conductor2RL = Utils.findRequiredViewAsType(source, R.id.conductor2_RL, "field 'conductor2RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementBusStaffDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared, after the binding
    // itself has let go of it.
    this.target = null;

    // Nulling every field drops the activity's references to the views; any later use of a field
    // in the activity would hit null.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.busNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.driverIMG = null;
    target.driverNameTV = null;
    target.driverGenderTV = null;
    target.driverphoneTV = null;
    target.calldriverIMG = null;
    target.condutor1IMG = null;
    target.condutor1NameTV = null;
    target.condutor1GenderTV = null;
    target.condutor1phoneTV = null;
    target.callconductor1IMG = null;
    target.condutor2IMG = null;
    target.condutor2NameTV = null;
    target.condutor2GenderTV = null;
    target.condutor2phoneTV = null;
    target.callconductor2IMG = null;
    target.mainContent = null;
    target.conductor2RL = null;
  }
}
