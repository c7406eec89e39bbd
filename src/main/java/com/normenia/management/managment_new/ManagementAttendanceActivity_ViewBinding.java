/*
 * Looks up the views of ManagementAttendanceActivity by id, stores them in the activity's fields,
 * and wires a single click handler from dailyAttendance_IMG to the activity's daily method. unbind
 * reverses both steps: it nulls every field and detaches that listener. It can run only once.
 * Between construction and unbind the binding holds the activity in target.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.charts.PieChart;

public class ManagementAttendanceActivity_ViewBinding implements Unbinder {
  private ManagementAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener; no other view gets a listener, so nothing
   * else needs remembering.
   */
  private View dailyAttendanceView;

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(ManagementAttendanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(final ManagementAttendanceActivity target,
      View source) {
    // target is stored first; unbind uses its being non-null to tell a live binding from a cleared
    // one.
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view found is not of the named
    // type; the quoted text names the field in that error.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The field spMonths is bound to the id spn_month; the names differ, and the field takes
    // whatever Spinner has that id.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.reportDetailLL = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL, "field 'reportDetailLL'", LinearLayout.class);
    // The view with this id must be a PieChart or a subclass of it, or the cast check throws.
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chart_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.studentMoreBtn = Utils.findRequiredViewAsType(source, R.id.student_more_btn, "field 'studentMoreBtn'", TextView.class);
    target.attendanceBTN = Utils.findRequiredViewAsType(source, R.id.attendance_BTN, "field 'attendanceBTN'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.calendarViewIMG = Utils.findRequiredViewAsType(source, R.id.calendarView_IMG, "field 'calendarViewIMG'", ImageView.class);
    target.consolidatedReportIMG = Utils.findRequiredViewAsType(source, R.id.consolidatedReport_IMG, "field 'consolidatedReportIMG'", ImageView.class);
    target.studentsClassIMG = Utils.findRequiredViewAsType(source, R.id.studentsClass_IMG, "field 'studentsClassIMG'", ImageView.class);
    // This view is fetched untyped first so the same instance can be cast into its field and also
    // given the listener; its description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG' and method 'daily'");
    target.dailyAttendanceIMG = Utils.castView(view, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG'", ImageView.class);
    dailyAttendanceView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts after a click, so a quick double tap calls daily once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls daily on the captured final target, so the handler reaches the activity directly
        // rather than through this binding.
        target.daily();
      }
    });
    target.leaveApplicationIMG = Utils.findRequiredViewAsType(source, R.id.leaveApplication_IMG, "field 'leaveApplicationIMG'", ImageView.class);
    target.attendanceReportIMG = Utils.findRequiredViewAsType(source, R.id.attendanceReport_IMG, "field 'attendanceReportIMG'", ImageView.class);
    target.attendanceChartIMG = Utils.findRequiredViewAsType(source, R.id.attendanceChart_IMG, "field 'attendanceChartIMG'", ImageView.class);
    target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to the views of its layout
    // after unbinding.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.reportDetailLL = null;
    target.chartAttendence = null;
    target.tvTotalDays = null;
    target.studentMoreBtn = null;
    target.attendanceBTN = null;
    target.tvEmpty = null;
    target.loading = null;
    target.calendarViewIMG = null;
    target.consolidatedReportIMG = null;
    target.studentsClassIMG = null;
    target.dailyAttendanceIMG = null;
    target.leaveApplicationIMG = null;
    target.attendanceReportIMG = null;
    target.attendanceChartIMG = null;
    target.studentIMG = null;

    // The listener is removed through the saved view because dailyAttendanceIMG has just been
    // nulled. This keeps the view from holding the anonymous listener and, through it, the
    // activity.
    dailyAttendanceView.setOnClickListener(null);
    dailyAttendanceView = null;
  }
}
