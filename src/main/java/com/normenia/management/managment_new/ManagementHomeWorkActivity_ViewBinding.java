/*
 * Binds the views of ManagementHomeWorkActivity's layout into that activity's fields with
 * ButterKnife, and clears them again on request. One constructor uses the window's decor view as
 * the root and hands off to the second, which looks up each view by resource id and assigns it to
 * the matching field. unbind() undoes every assignment. It may run only once per binding, because
 * it first drops and checks the stored target.
 */
package com.normenia.management.managment_new;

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

/**
 * Holds the activity whose fields were filled. This field is null after unbind(), and unbind()
 * uses that null to spot a repeat call.
 */
public class ManagementHomeWorkActivity_ViewBinding implements Unbinder {
  private ManagementHomeWorkActivity target;

  @UiThread
  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target) {
    // Uses the decor view as the root of the search, so every id anywhere in the activity's
    // inflated window can be found. The content view must therefore already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class. The quoted field name is only used to build that error message, so a layout
    // change surfaces here at bind time.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The chart is a PieChart from the MPAndroidChart library, so the layout must declare that
    // exact view class under chart_homework.
    target.chartHomework = Utils.findRequiredViewAsType(source, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
    target.tvAssignedDays = Utils.findRequiredViewAsType(source, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
    target.tvUnpunchedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
    target.tvUnpunchedDays = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvHomeworkDays = Utils.findRequiredViewAsType(source, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
    target.tvExtraPercent = Utils.findRequiredViewAsType(source, R.id.tv_extra_percent, "field 'tvExtraPercent'", TextView.class);
    target.tvExtraDays = Utils.findRequiredViewAsType(source, R.id.tv_extra_days, "field 'tvExtraDays'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    // The teacherwise and classwise "buttons" are bound as plain TextViews. Any clickable TextView
    // in the layout satisfies the type check.
    target.teacherwiseBTN = Utils.findRequiredViewAsType(source, R.id.teacherwise_BTN, "field 'teacherwiseBTN'", TextView.class);
    target.classwiseBTN = Utils.findRequiredViewAsType(source, R.id.classwise_BTN, "field 'classwiseBTN'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The field spMonths is filled from the id spn_month. The field name and the id differ, so
    // renaming either one must keep this pairing.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.dateArrow = Utils.findRequiredViewAsType(source, R.id.date_arrow, "field 'dateArrow'", ImageView.class);
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.more_BTN, "field 'moreBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    ManagementHomeWorkActivity target = this.target;
    // A second unbind() finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null releases the activity's references to its views. After
    // this, any code in the activity that touches these fields gets null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.chartHomework = null;
    target.tvHomework = null;
    target.tvAssignedPercent = null;
    target.tvAssignedDays = null;
    target.tvUnpunchedPercent = null;
    target.tvUnpunchedDays = null;
    target.tvHomeworkPercent = null;
    target.tvHomeworkDays = null;
    target.tvExtraPercent = null;
    target.tvExtraDays = null;
    target.llAttendance = null;
    target.teacherwiseBTN = null;
    target.classwiseBTN = null;
    target.mainContent = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.loading = null;
    target.tvEmpty = null;
    target.dateArrow = null;
    target.moreBTN = null;
  }
}
