/*
 * Connects the activity's view fields to widgets in its inflated layout, then detaches them again.
 * The constructors look up each widget by resource id under a root view, check its type and store
 * it in the matching field of the activity. unbind sets each of those fields back to null and
 * drops the stored activity, which marks the binding as spent. Binding must follow inflation of
 * the layout, and unbind can succeed once only. The fields form groups for the toolbar, a date and
 * month filter, student attendance, staff attendance, homework, and a loading or empty state.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ButterKnife's Unbinder, so code that keeps the returned object can call unbind when
 * it no longer needs the views, typically when the screen is torn down.
 */
public class ManagementAttendanceChartActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; it stays non-null from construction until unbind, and
     * unbind uses null here to detect a second call.
     */
    private ManagementAttendanceChartActivity target;

    /**
     * Searches from the window's decor view, which covers the whole window. The content view must
     * already be set, or every required lookup below fails.
     */
    @UiThread
    public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root; every id below must sit somewhere under that root, since
     * only that subtree is searched.
     */
    @UiThread
    public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target, View view) {
        // Stored before any lookup; unbind depends on this reference being present.
        this.target = target;


        // Each lookup is required: if the id is absent, ButterKnife throws an
        // IllegalStateException whose message includes the quoted field text. If the widget is not
        // of the given class, it also throws rather than returning a wrongly typed view.
        target.backIMG = Utils.findRequiredViewAsType(view, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // Date and month filter controls, including the month Spinner and the card that wraps the
        // top section.
        target.calendarImg = Utils.findRequiredViewAsType(view, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
        target.tvDatepick = Utils.findRequiredViewAsType(view, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
        target.selectDate = Utils.findRequiredViewAsType(view, R.id.selectDate, "field 'selectDate'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvAcademicYear = Utils.findRequiredViewAsType(view, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.spnMonth = Utils.findRequiredViewAsType(view, R.id.spn_month, "field 'spnMonth'", Spinner.class);
        target.cvTopLayout = Utils.findRequiredViewAsType(view, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);

        // Widgets inside the FrameLayout bound at the end of this group; the layout must provide
        // all three ids.
        target.aDayCollectionTV = Utils.findRequiredViewAsType(view, R.id.aDayCollection_TV, "field 'aDayCollectionTV'", TextView.class);
        target.studentsTV = Utils.findRequiredViewAsType(view, R.id.students_TV, "field 'studentsTV'", TextView.class);
        target.todaysCollectionFL = Utils.findRequiredViewAsType(view, R.id.todaysCollection_FL, "field 'todaysCollectionFL'", FrameLayout.class);

        // Student attendance card, with a percent text and a day-count text for each category
        // (present, absent, holiday, leave), a detail container, the pie chart and a total.
        target.tvPresentPercent = Utils.findRequiredViewAsType(view, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
        target.tvPresentDays = Utils.findRequiredViewAsType(view, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
        target.tvAbsentPercent = Utils.findRequiredViewAsType(view, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
        target.tvAbsentDays = Utils.findRequiredViewAsType(view, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
        target.tvHolidayPercent = Utils.findRequiredViewAsType(view, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
        target.tvHolidayDays = Utils.findRequiredViewAsType(view, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
        target.tvLeavePercent = Utils.findRequiredViewAsType(view, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
        target.tvLeaveDays = Utils.findRequiredViewAsType(view, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
        target.reportDetailLL = Utils.findRequiredViewAsType(view, R.id.reportDetail_LL, "field 'reportDetailLL'", LinearLayout.class);
        // The id must resolve to an MPAndroidChart PieChart or a subclass of it; a plain View
        // under this id makes binding throw.
        target.chartAttendence = Utils.findRequiredViewAsType(view, R.id.chart_attendence, "field 'chartAttendence'", PieChart.class);
        target.tvTotalDays = Utils.findRequiredViewAsType(view, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
        target.studentMoreBtn = Utils.findRequiredViewAsType(view, R.id.student_more_btn, "field 'studentMoreBtn'", TextView.class);

        // Staff card that mirrors the student card, with ids ending in _staff. A field added to
        // one card needs its twin, a matching nulling line in unbind and an id in the layout.
        target.tvPresentPercentStaff = Utils.findRequiredViewAsType(view, R.id.tv_present_percent_staff, "field 'tvPresentPercentStaff'", TextView.class);
        target.tvPresentDaysStaff = Utils.findRequiredViewAsType(view, R.id.tv_present_days_staff, "field 'tvPresentDaysStaff'", TextView.class);
        target.tvAbsentPercentStaff = Utils.findRequiredViewAsType(view, R.id.tv_absent_percent_staff, "field 'tvAbsentPercentStaff'", TextView.class);
        target.tvAbsentDaysStaff = Utils.findRequiredViewAsType(view, R.id.tv_absent_days_staff, "field 'tvAbsentDaysStaff'", TextView.class);
        target.tvHolidayPercentStaff = Utils.findRequiredViewAsType(view, R.id.tv_holiday_percent_staff, "field 'tvHolidayPercentStaff'", TextView.class);
        target.tvHolidayDaysStaff = Utils.findRequiredViewAsType(view, R.id.tv_holiday_days_staff, "field 'tvHolidayDaysStaff'", TextView.class);
        target.tvLeavePercentStaff = Utils.findRequiredViewAsType(view, R.id.tv_leave_percent_staff, "field 'tvLeavePercentStaff'", TextView.class);
        target.tvLeaveDaysStaff = Utils.findRequiredViewAsType(view, R.id.tv_leave_days_staff, "field 'tvLeaveDaysStaff'", TextView.class);
        target.reportDetailLLStaff = Utils.findRequiredViewAsType(view, R.id.reportDetail_LL_staff, "field 'reportDetailLLStaff'", LinearLayout.class);
        target.chartAttendenceStaff = Utils.findRequiredViewAsType(view, R.id.chart_attendence_staff, "field 'chartAttendenceStaff'", PieChart.class);
        target.tvTotalDaysStaff = Utils.findRequiredViewAsType(view, R.id.tv_total_days_staff, "field 'tvTotalDaysStaff'", TextView.class);
        target.staffMoreBtn = Utils.findRequiredViewAsType(view, R.id.staff_more_btn, "field 'staffMoreBtn'", TextView.class);

        // Homework card, using assigned, unpunched and homework categories in the same percent and
        // count pattern as the attendance cards.
        target.tvAssignedPercent = Utils.findRequiredViewAsType(view, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
        target.tvAssignedDays = Utils.findRequiredViewAsType(view, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
        target.tvUnpunchedPercent = Utils.findRequiredViewAsType(view, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
        target.tvUnpunchedDays = Utils.findRequiredViewAsType(view, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
        target.tvHomeworkPercent = Utils.findRequiredViewAsType(view, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
        target.tvHomeworkDays = Utils.findRequiredViewAsType(view, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
        target.reportDetailLLHomework = Utils.findRequiredViewAsType(view, R.id.reportDetail_LL_homework, "field 'reportDetailLLHomework'", LinearLayout.class);
        target.chartHomework = Utils.findRequiredViewAsType(view, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
        target.tvHomework = Utils.findRequiredViewAsType(view, R.id.tv_homework, "field 'tvHomework'", TextView.class);
        target.homeMoreBtn = Utils.findRequiredViewAsType(view, R.id.home_more_btn, "field 'homeMoreBtn'", TextView.class);

        // Shared loading indicator and empty-state text.
        target.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", ProgressBar.class);
        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.tvHomeworkDay = Utils.findRequiredViewAsType(view, R.id.tv_homework_day, "field 'tvHomeworkDay'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the activity's fields are
        // still reachable.
        ManagementAttendanceChartActivity target = this.target;
        // A second unbind finds null here and fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this object stops holding the activity, even though
        // the nulling steps below follow.
        this.target = null;

        // Nulling lets the view tree be collected even while the activity object lives on.
        // Activity code that touches these fields after unbind gets a NullPointerException. Each
        // field assigned in the constructor has a matching line in this method, and that pairing
        // must be kept when fields change.
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;

        target.calendarImg = null;
        target.tvDatepick = null;
        target.selectDate = null;
        target.tvYear = null;
        target.tvAcademicYear = null;
        target.tvMonth = null;
        target.spnMonth = null;
        target.cvTopLayout = null;
        target.aDayCollectionTV = null;
        target.studentsTV = null;
        target.todaysCollectionFL = null;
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

        // Staff card fields, cleared in the same order they were bound.
        target.tvPresentPercentStaff = null;
        target.tvPresentDaysStaff = null;
        target.tvAbsentPercentStaff = null;
        target.tvAbsentDaysStaff = null;
        target.tvHolidayPercentStaff = null;
        target.tvHolidayDaysStaff = null;
        target.tvLeavePercentStaff = null;
        target.tvLeaveDaysStaff = null;
        target.reportDetailLLStaff = null;
        target.chartAttendenceStaff = null;
        target.tvTotalDaysStaff = null;
        target.staffMoreBtn = null;

        // Homework card fields, then the shared loading and empty-state views; tvHomeworkDay comes
        // last here as it does in the constructor.
        target.tvAssignedPercent = null;
        target.tvAssignedDays = null;
        target.tvUnpunchedPercent = null;
        target.tvUnpunchedDays = null;
        target.tvHomeworkPercent = null;
        target.tvHomeworkDays = null;
        target.reportDetailLLHomework = null;
        target.chartHomework = null;
        target.tvHomework = null;
        target.homeMoreBtn = null;
        target.loading = null;
        target.tvEmpty = null;
        target.tvHomeworkDay = null;

    }
}
