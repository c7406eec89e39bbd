/*
 * Binds the views of a FeesDetailsActivity layout to the activity's fields and later releases
 * them. The constructor looks up each view by id in a source view, checks its type and stores it
 * straight into the matching field of the target, so every listed id must be present in the layout
 * or construction fails. The target is kept until unbind, which clears every field it set and can
 * run only once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class FeesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the same activity; unbind sets it to null, which marks the
   * bindings as cleared.
   */
  private FeesDetailsActivity target;

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found. The activity must already have its content set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field from its
    // description string when the id is absent or the view is of another class. A layout change
    // that drops or retypes one of these views therefore breaks the activity at bind time rather
    // than later.
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // The id for loading comes from the com.payu.payuui R class and the toolbar id from the
    // info.androidhive.barcode R class, so the layout must use those ids for these two views.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatusLable = Utils.findRequiredViewAsType(source, R.id.tvStatusLable, "field 'tvStatusLable'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // vLine is fetched with findRequiredView, without a type check, so any View class in the
    // layout is accepted here.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.rlFromCal = Utils.findRequiredViewAsType(source, R.id.rlFromCal, "field 'rlFromCal'", RelativeLayout.class);
    target.ivFromArrow = Utils.findRequiredViewAsType(source, R.id.ivFromArrow, "field 'ivFromArrow'", ImageView.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.rlToCal = Utils.findRequiredViewAsType(source, R.id.rlToCal, "field 'rlToCal'", RelativeLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.llCal = Utils.findRequiredViewAsType(source, R.id.llCal, "field 'llCal'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.feesDetailRV = Utils.findRequiredViewAsType(source, R.id.feesDetail_RV, "field 'feesDetailRV'", RecyclerView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rlTotal, "field 'rlTotal'", RelativeLayout.class);
    target.scrollVw = Utils.findRequiredViewAsType(source, R.id.scroll_vw, "field 'scrollVw'", ScrollView.class);
    target.componentsTotalTv = Utils.findRequiredViewAsType(source, R.id.componentsTotal_tv, "field 'componentsTotalTv'", TextView.class);
    target.fineTv = Utils.findRequiredViewAsType(source, R.id.fine_tv, "field 'fineTv'", TextView.class);
    target.txt_total_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_total_insta_charge, "field 'txt_total_insta_charge'", TextView.class);
    target.lessTv = Utils.findRequiredViewAsType(source, R.id.less_tv, "field 'lessTv'", TextView.class);
    target.finalPayTv = Utils.findRequiredViewAsType(source, R.id.finalPay_tv, "field 'finalPayTv'", TextView.class);
    target.paymentRV = Utils.findRequiredViewAsType(source, R.id.payment_RV, "field 'paymentRV'", RecyclerView.class);
    target.pendingAmountTv = Utils.findRequiredViewAsType(source, R.id.pendingAmount_tv, "field 'pendingAmountTv'", TextView.class);
    target.waiverTv = Utils.findRequiredViewAsType(source, R.id.waiver_tv, "field 'waiverTv'", TextView.class);
    target.Policy_LL = Utils.findRequiredViewAsType(source, R.id.Policy_LL, "field 'Policy_LL'", LinearLayout.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", TextView.class);
    // The field tv_privac is bound to the id tv_privacy; the description string uses the field
    // name, so an error would name tv_privac.
    target.tv_privac = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the stored target before touching any field, so a second unbind finds null
    // and throws instead of clearing twice.
    FeesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the activity must not use these views after
    // unbind. A new field bound above needs a matching line here.
    target.detailsLayout = null;
    target.tvPay = null;
    target.loading = null;
    target.toolbar = null;
    target.tvFeesName = null;
    target.tvStatusLable = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.vLine = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.rlFromCal = null;
    target.ivFromArrow = null;
    target.llArrow = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.rlToCal = null;
    target.llStatus = null;
    target.llCal = null;
    target.rlHeader = null;
    target.feesDetailRV = null;
    target.rlTotal = null;
    target.scrollVw = null;
    target.componentsTotalTv = null;
    target.fineTv = null;
    target.txt_total_insta_charge = null;
    target.lessTv = null;
    target.finalPayTv = null;
    target.paymentRV = null;
    target.pendingAmountTv = null;
    target.waiverTv = null;
    target.Policy_LL = null;
    target.tv_terms = null;
    target.tv_privac = null;
  }
}
