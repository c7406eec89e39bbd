/*
 * Binds the views of the AttendanceViewActivity layout into that activity's fields, and later
 * clears them. The constructor looks up each view by its resource id under a root view and writes
 * it straight into the target's package-visible fields. The activity must therefore have set its
 * content view before binding. unbind nulls every field and drops the target reference. Both run
 * on the UI thread, and unbind may run only once per instance.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * The target reference is kept only until unbind. While it is non-null, the bindings are still
 * live.
 */
public class AttendanceViewActivity_ViewBinding implements Unbinder {
  private AttendanceViewActivity target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found,
   * including the toolbar and app bar. Calling this before setContentView means the ids are
   * absent, and the first lookup throws.
   */
  @UiThread
  public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view is not of the requested class. A layout edit that drops or retypes one of these ids
    // therefore fails here at bind time, not later as a null field.
    target.presentnoTV = Utils.findRequiredViewAsType(source, R.id.presentno_TV, "field 'presentnoTV'", TextView.class);
    target.presentTV = Utils.findRequiredViewAsType(source, R.id.present_TV, "field 'presentTV'", TextView.class);
    target.presentLL = Utils.findRequiredViewAsType(source, R.id.present_LL, "field 'presentLL'", LinearLayout.class);
    target.holidaynoTV = Utils.findRequiredViewAsType(source, R.id.holidayno_TV, "field 'holidaynoTV'", TextView.class);
    target.holidayTV = Utils.findRequiredViewAsType(source, R.id.holiday_TV, "field 'holidayTV'", TextView.class);
    target.holidayLL = Utils.findRequiredViewAsType(source, R.id.holiday_LL, "field 'holidayLL'", LinearLayout.class);
    target.absentnoTV = Utils.findRequiredViewAsType(source, R.id.absentno_TV, "field 'absentnoTV'", TextView.class);
    target.absentTV = Utils.findRequiredViewAsType(source, R.id.absent_TV, "field 'absentTV'", TextView.class);
    target.absentLL = Utils.findRequiredViewAsType(source, R.id.absent_LL, "field 'absentLL'", LinearLayout.class);
    target.leavenoTV = Utils.findRequiredViewAsType(source, R.id.leaveno_TV, "field 'leavenoTV'", TextView.class);
    target.leaveTV = Utils.findRequiredViewAsType(source, R.id.leave_TV, "field 'leaveTV'", TextView.class);
    target.leaveLL = Utils.findRequiredViewAsType(source, R.id.leave_LL, "field 'leaveLL'", LinearLayout.class);
    // The image, toolbar, collapsing toolbar and app bar ids are required like the rest, so the
    // layout must keep the whole app bar structure.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", LinearLayout.class);
    target.colapsingRL = Utils.findRequiredViewAsType(source, R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The two action buttons are only bound here. No click listeners are attached by this class.
    target.btApplyLeave = Utils.findRequiredViewAsType(source, R.id.btApplyLeave, "field 'btApplyLeave'", Button.class);
    target.btAttendanceReport = Utils.findRequiredViewAsType(source, R.id.btAttendanceReport, "field 'btAttendanceReport'", Button.class);
    target.llActionButons = Utils.findRequiredViewAsType(source, R.id.llActionButons, "field 'llActionButons'", LinearLayout.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tvAbsent'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured and then cleared before the fields are nulled. A second call
    // therefore fails the null check below instead of silently repeating.
    AttendanceViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views and their context be collected even if the activity object
    // is still referenced elsewhere. Any code that reads these fields after unbind gets null.
    target.presentnoTV = null;
    target.presentTV = null;
    target.presentLL = null;
    target.holidaynoTV = null;
    target.holidayTV = null;
    target.holidayLL = null;
    target.absentnoTV = null;
    target.absentTV = null;
    target.absentLL = null;
    target.leavenoTV = null;
    target.leaveTV = null;
    target.leaveLL = null;
    target.ivImage = null;
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.calendarView = null;
    target.colapsingRL = null;
    target.mainContent = null;
    target.btApplyLeave = null;
    target.btAttendanceReport = null;
    target.llActionButons = null;
    target.llAttendance = null;
    target.tvPresent = null;
    target.tvAbsent = null;
    target.tvHoliday = null;
    target.tvLeave = null;
  }
}
