/*
 * Connects each view field of ManagementClassWiseFeeActivity to its view in the layout, and later
 * clears those links. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Both assign every field in one pass. unbind nulls the
 * same fields, so the activity keeps no reference to its views. ButterKnife.bind in the activity
 * is the call that builds this object.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ManagementClassWiseFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ManagementClassWiseFeeActivity target;

  @UiThread
  public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target) {
    // Uses the decor view as root so any view in the window can be found. The content view must
    // already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given class. The quoted text names the field in that message.
    // Every field here is required, so one absent view aborts binding.
    target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.greenboard = Utils.findRequiredViewAsType(source, R.id.greenboard, "field 'greenboard'", ImageView.class);
    target.classSectionTv = Utils.findRequiredViewAsType(source, R.id.classSection_tv, "field 'classSectionTv'", TextView.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", TextView.class);
    target.graphLL = Utils.findRequiredViewAsType(source, R.id.graph_LL, "field 'graphLL'", LinearLayout.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
    target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
    target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
    target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
    target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call hit the exception below
    // instead of clearing fields again.
    ManagementClassWiseFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be garbage-collected even while the activity object
    // is still referenced.
    target.Tvtotal_assessed = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.greenboard = null;
    target.classSectionTv = null;
    target.graphTv = null;
    target.graphLL = null;
    target.moneyrecivableTv = null;
    target.totalCollectedTv = null;
    target.percentageCollectedTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.loader = null;
    target.txt_total_concession = null;
    target.txt_tot_insta_waiver = null;
    target.txt_tot_insta_charge = null;
    target.TotalStudents_Tv = null;
    target.TotalCollectedStudents_Tv = null;
  }
}
