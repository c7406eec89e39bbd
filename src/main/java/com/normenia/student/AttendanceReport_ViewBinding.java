/*
 * Binds each view field of the attendance report activity to its widget and releases them again
 * later. The one-argument constructor searches the activity's decor view and passes it to the
 * two-argument constructor. That constructor looks up each id with Utils.findRequiredViewAsType,
 * so a missing or wrongly typed view throws IllegalStateException while the activity is being set
 * up. The binding holds the activity in target until unbind, which nulls every field the
 * constructor assigned and rejects a second call.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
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
import com.github.mikephil.charting.charts.PieChart;

public class AttendanceReport_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private AttendanceReport target;

  @UiThread
  public AttendanceReport_ViewBinding(AttendanceReport target) {
    // The decor view is the window's root, so any id in the activity's content layout can be found
    // from it; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReport_ViewBinding(AttendanceReport target, View source) {
    this.target = target;

    // Each lookup passes a description string that ends up in the exception message and names the
    // field that failed; no lookup depends on another, so their order is free.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar and loading ids come from resource classes of other packages rather than the
    // app's own R, but the ids must still exist in the layout the activity inflates.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    // The pie chart is a charting-library view, so the layout must declare that exact class or the
    // cast inside the lookup fails.
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.tvReportStatus = Utils.findRequiredViewAsType(source, R.id.tv_report_status, "field 'tvReportStatus'", TextView.class);
    target.llPrecentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPrecentage'", LinearLayout.class);
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.daysUnPuchedattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedattendance_tv, "field 'daysUnPuchedattendanceTv'", TextView.class);
    target.daysUnPuchedPercentattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedPercentattendance_tv, "field 'daysUnPuchedPercentattendanceTv'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets this.target be cleared first while the views below are
    // still reached through the local copy.
    AttendanceReport target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference, one for one with the constructor's assignments, means the activity
    // no longer holds on to its view hierarchy.
    target.appbar = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.loading = null;
    target.spMonths = null;
    target.tvAcademicYear = null;
    target.chartAttendence = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.tvTotalDays = null;
    target.tvReportStatus = null;
    target.llPrecentage = null;
    target.tvAttendancePercentage = null;
    target.backIMG = null;
    target.daysUnPuchedattendanceTv = null;
    target.daysUnPuchedPercentattendanceTv = null;
    target.tvEmpty = null;
    target.collapsingToolbar = null;
    target.cvTopLayout = null;
    target.cvGraph = null;
    target.llAttendance = null;
    target.mainContent = null;
  }
}
