/*
 * Fills the view fields of AttendenceActivity from a root view and later sets every one back to
 * null. The constructor does one required lookup per field, and unbind clears the same fields in
 * the same order. Any field added to the activity needs both a lookup here and a matching null in
 * unbind, or the view stays referenced after unbinding.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AttendenceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and null after it.
   */
  private AttendenceActivity target;

  @UiThread
  public AttendenceActivity_ViewBinding(AttendenceActivity target) {
    // Uses the window's decor view as the search root, so this form needs the activity's layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendenceActivity_ViewBinding(AttendenceActivity target, View source) {
    // The target is stored first so that unbind can later reach and clear the same object.
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a RecyclerView. The quoted
    // text names the field in that error message.
    target.recycle_attendence = Utils.findRequiredViewAsType(source, R.id.recycle_attendence, "field 'recycle_attendence'", RecyclerView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", RelativeLayout.class);
    target.lay_abscents = Utils.findRequiredViewAsType(source, R.id.lay_abscents, "field 'lay_abscents'", RelativeLayout.class);
    target.img_attendence_inactive = Utils.findRequiredViewAsType(source, R.id.img_attendence_inactive, "field 'img_attendence_inactive'", ImageView.class);
    target.img_attendence_active = Utils.findRequiredViewAsType(source, R.id.img_attendence_active, "field 'img_attendence_active'", ImageView.class);
    target.img_leave_inactive = Utils.findRequiredViewAsType(source, R.id.img_leave_inactive, "field 'img_leave_inactive'", ImageView.class);
    target.img_leave_active = Utils.findRequiredViewAsType(source, R.id.img_leave_active, "field 'img_leave_active'", ImageView.class);
    target.fab_attendence = Utils.findRequiredViewAsType(source, R.id.fab_attendence, "field 'fab_attendence'", FloatingActionButton.class);
    target.fab_attendence_edit = Utils.findRequiredViewAsType(source, R.id.fab_attendence_edit, "field 'fab_attendence_edit'", FloatingActionButton.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.btn_class = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btn_class'", LinearLayout.class);
    // btn_change_class is bound as a Button, while btn_class above is a LinearLayout, so the two
    // ids must point at views of those different kinds.
    target.btn_change_class = Utils.findRequiredViewAsType(source, R.id.btn_change_class, "field 'btn_change_class'", Button.class);
    target.img_chart = Utils.findRequiredViewAsType(source, R.id.img_chart, "field 'img_chart'", ImageView.class);
    target.fabAttendenceChart = Utils.findRequiredViewAsType(source, R.id.fab_attendence_chart, "field 'fabAttendenceChart'", FloatingActionButton.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.lay_head_details = Utils.findRequiredViewAsType(source, R.id.lay_head_details, "field 'lay_head_details'", LinearLayout.class);
    target.img_static = Utils.findRequiredViewAsType(source, R.id.img_static, "field 'img_static'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleTV'", TextView.class);
    // The toolbar id constant comes from the info.androidhive.barcode R class, not the app's R. It
    // is still searched for under the same source view, so the inflated layout must contain a view
    // with that id.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // spnMonth is bound as a TextView, not a Spinner, so the layout view behind spn_month has to
    // be a TextView or a subclass of it. spnMonthend below is handled the same way.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cv'", CardView.class);
    target.layClassesNotAllocated = Utils.findRequiredViewAsType(source, R.id.lay_classes_not_allocated, "field 'layClassesNotAllocated'", LinearLayout.class);
    target.lay_bottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'lay_bottom'", LinearLayout.class);
    // The progress bar id is taken from the com.payu.payuui R class and is searched for in this
    // activity's own layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // spSubject is the only field bound as a Spinner, so an adapter can be attached to it, unlike
    // spnMonth.
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
    target.headClass = Utils.findRequiredViewAsType(source, R.id.headClass, "field 'headClass'", TextView.class);
    target.headSection = Utils.findRequiredViewAsType(source, R.id.headSection, "field 'headSection'", TextView.class);
    target.studentsTotal = Utils.findRequiredViewAsType(source, R.id.studentsTotal, "field 'studentsTotal'", TextView.class);
    target.studentPercent = Utils.findRequiredViewAsType(source, R.id.studentPercent, "field 'studentPercent'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    // The percent, empty, counts and date containers are plain LinearLayouts, found the same way
    // as the text views they hold.
    target.percentLL = Utils.findRequiredViewAsType(source, R.id.percent_LL, "field 'percentLL'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_LL, "field 'emptyLL'", LinearLayout.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.countsLL = Utils.findRequiredViewAsType(source, R.id.counts_LL, "field 'countsLL'", LinearLayout.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing below act on the same
    // reference.
    AttendenceActivity target = this.target;
    // unbind may run only once per binding. A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field so the activity no longer holds its views once unbound.
    target.recycle_attendence = null;
    target.lay_student = null;
    target.lay_abscents = null;
    target.img_attendence_inactive = null;
    target.img_attendence_active = null;
    target.img_leave_inactive = null;
    target.img_leave_active = null;
    target.fab_attendence = null;
    target.fab_attendence_edit = null;
    target.appbar = null;
    target.btn_class = null;
    target.btn_change_class = null;
    target.img_chart = null;
    target.fabAttendenceChart = null;
    target.img_head = null;
    target.lay_head_details = null;
    target.img_static = null;
    target.backIMG = null;
    target.titleTV = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.cv = null;
    target.layClassesNotAllocated = null;
    target.lay_bottom = null;
    target.loading = null;
    target.mainContent = null;
    target.spSubject = null;
    target.spnMonthend = null;
    target.headClass = null;
    target.headSection = null;
    target.studentsTotal = null;
    target.studentPercent = null;
    target.tvEmpty = null;
    target.textClass = null;
    target.textSection = null;
    target.percentLL = null;
    target.textEmpty = null;
    target.emptyLL = null;
    target.headerTv = null;
    target.countsLL = null;
    target.dateLL = null;
  }
}
