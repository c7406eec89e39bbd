/*
 * Binds the views of the class attendance screen into fields of the activity and clears them
 * again. The one-argument constructor looks the views up in the activity window's decor view, and
 * the two-argument one accepts any root view. Each lookup resolves a layout id, checks the view's
 * type and assigns it to the matching field. unbind sets each of those fields back to null and may
 * run only once per binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.charts.PieChart;

public class ManagementClassAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. A null value here is how a second unbind call is detected.
   */
  private ManagementClassAttendanceActivity target;

  @UiThread
  public ManagementClassAttendanceActivity_ViewBinding(ManagementClassAttendanceActivity target) {
    // Using the decor view means the activity's content view must already be set, or the required
    // lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassAttendanceActivity_ViewBinding(ManagementClassAttendanceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // quoted text names the field in that error. The assignments are independent of one another,
    // so their order carries no meaning.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPercentage'", LinearLayout.class);
    // The attendance chart is bound as a PieChart from the charting library, so the layout must
    // declare that exact view class at this id.
    target.chrtAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chrtAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassAttendanceActivity target = this.target;
    // The first call nulls the reference, so any later call throws here instead of writing to an
    // activity that may already be finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding keeps no reference to the activity once it is unbound.
    this.target = null;

    // After these assignments the activity must not use any of these fields, because each one is
    // null until a new binding is made.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.tvAttendancePercentage = null;
    target.llPercentage = null;
    target.chrtAttendence = null;
    target.tvTotalDays = null;
    target.cvGraph = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.llAttendance = null;
  }
}
