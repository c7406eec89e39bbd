/*
 * Binds the views of a TakeAttendenceActivity to its fields by looking each id up under one root
 * view, and clears those fields again on unbind. The constructors must run on the UI thread before
 * the activity touches any of these fields. After unbind the fields are null, so any later access
 * from the activity fails.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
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

/**
 * Holds the activity only between binding and unbind, so the binding can refuse a second unbind.
 */
public class TakeAttendenceActivity_ViewBinding implements Unbinder {
  private TakeAttendenceActivity target;

  @UiThread
  public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target, View source) {
    // The target is stored before any lookup, so unbind can find it even though each lookup below
    // may throw.
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, when
    // the id is missing or the view is not of the given class. A layout change that drops or
    // retypes any of these views fails here at startup rather than later with a null field.
    target.recycle_take_attendance = Utils.findRequiredViewAsType(source, R.id.recycle_take_attendance, "field 'recycle_take_attendance'", RecyclerView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id constant is read from the info.androidhive.barcode R class rather than the app's own
    // R, and the view found must still be a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // spnMonth and spnMonthend are bound as TextView, so the layout views with these ids must be
    // TextViews or subclasses of it.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
    target.layCal = Utils.findRequiredViewAsType(source, R.id.lay_cal, "field 'layCal'", LinearLayout.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'", LinearLayout.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.saveImg = Utils.findRequiredViewAsType(source, R.id.save_img, "field 'saveImg'", ImageView.class);
    // This id constant is read from the com.payu.payuui R class, and the view found must be a
    // ProgressBar.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_LL, "field 'saveLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAttendenceActivity target = this.target;
    // A second unbind call fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding no longer holds the activity once this
    // method returns.
    this.target = null;

    target.recycle_take_attendance = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.layCal = null;
    target.btnClass = null;
    target.cvTopLayout = null;
    target.save = null;
    target.saveImg = null;
    target.loading = null;
    target.spSubject = null;
    target.spnMonthend = null;
    target.tvEmpty = null;
    target.textClass = null;
    target.textSection = null;
    target.swipeLayout = null;
    target.saveLL = null;
  }
}
