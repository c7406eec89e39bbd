/*
 * Looks up the fourteen views of a ManagementTodaysCollectionActivity by resource id under a root
 * view and assigns them to the activity's fields. Unbind sets the same fourteen fields back to
 * null. The target is held only between construction and unbind, so a second unbind throws.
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

public class ManagementTodaysCollectionActivity_ViewBinding implements Unbinder {
  private ManagementTodaysCollectionActivity target;

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target) {
    // Uses the window's decor view as the search root; setContentView must already have run or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target, View source) {
    // The target is stored first so that unbind can reach the activity later.
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is of another class, so a layout edit that drops or retypes a view fails at bind time.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.studentsCountLL = Utils.findRequiredViewAsType(source, R.id.studentsCount_LL, "field 'studentsCountLL'", LinearLayout.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.datepickerTv = Utils.findRequiredViewAsType(source, R.id.datepicker_tv, "field 'datepickerTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.errorLL = Utils.findRequiredViewAsType(source, R.id.error_LL, "field 'errorLL'", LinearLayout.class);
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTodaysCollectionActivity target = this.target;
    // Reading and clearing the stored target first makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so its callbacks must not touch
    // views once unbind has run.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.dateLL = null;
    target.totalCollectedTv = null;
    target.studentsCountLL = null;
    target.moneyrecivableTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.datepickerTv = null;
    target.loader = null;
    target.errorTv = null;
    target.errorLL = null;
    target.spinner_counter = null;
  }
}
