/*
 * Connects the activity's @BindView fields to views in its layout and later releases them. The
 * two-argument constructor looks up each id under the given root view and assigns the cast result
 * to the matching field, and unbind sets them all back to null. The one-argument constructor uses
 * the window's decor view as that root. Construction must happen after the layout is set, and
 * unbind may run only once per instance.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementFeeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that have already been cleared.
   */
  private ManagementFeeDetailsActivity target;

  @UiThread
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target) {
    // The decor view is the window's top view, so lookups reach every view in the content layout,
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent under source, so a layout without one of these ids fails during binding rather than
    // later.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.monthNameTv = Utils.findRequiredViewAsType(source, R.id.monthName_tv, "field 'monthNameTv'", TextView.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.feesDetailsLL = Utils.findRequiredViewAsType(source, R.id.feesDetails_LL, "field 'feesDetailsLL'", LinearLayout.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
    target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
    target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
    target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
    target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
    target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
    target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFeeDetailsActivity target = this.target;
    // A second unbind call throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this object no longer keeps the activity reachable.
    this.target = null;

    // After this, every bound field reads null, so code such as a late network callback that
    // touches these views after unbind would fail.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.monthNameTv = null;
    target.moneyrecivableTv = null;
    target.totalCollectedTv = null;
    target.percentageCollectedTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.loading = null;
    target.loader = null;
    target.feesDetailsLL = null;
    target.loaderDialogLL = null;
    target.spinner_counter = null;
    target.txt_total_concession = null;
    target.txt_tot_insta_waiver = null;
    target.txt_tot_insta_charge = null;
    target.TotalStudents_Tv = null;
    target.TotalCollectedStudents_Tv = null;
    target.Tvtotal_assessed = null;
  }
}
