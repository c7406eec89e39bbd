/*
 * Looks up the eleven views of a fee schedule row, assigns them to a FeesListAdapter.ViewHolder,
 * and clears them on unbind. Each lookup throws an exception naming the field when the id is
 * missing or the view has a different type. The card field is bound to the videoadapter_CV id, so
 * the row layout must use that id for the card.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class FeesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards marks the binding as cleared.
   */
  private FeesListAdapter.ViewHolder target;

  @UiThread
  public FeesListAdapter$ViewHolder_ViewBinding(FeesListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.btPay, "field 'btPay'", AppCompatButton.class);
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.tvFineAmt = Utils.findRequiredViewAsType(source, R.id.tvFineAmt, "field 'tvFineAmt'", TextView.class);
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'cvFees'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row views.
    target.llFine = null;
    target.tvFeesName = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.btPay = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.tvFineAmt = null;
    target.cvFees = null;
  }
}
