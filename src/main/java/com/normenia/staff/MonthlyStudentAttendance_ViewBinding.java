/*
 * Connects the fragment's annotated view fields to views in an inflated layout and clears them
 * again later. The constructor looks up each id in source and assigns the view to the matching
 * field, failing when a view is missing or of the wrong type. unbind sets the same fields to null
 * and drops the fragment reference, so it can succeed only once.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class MonthlyStudentAttendance_ViewBinding implements Unbinder {
  private MonthlyStudentAttendance target;

  @UiThread
  public MonthlyStudentAttendance_ViewBinding(MonthlyStudentAttendance target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spMonths, "field 'spMonths'", Spinner.class);
    target.tvTotalHrs = Utils.findRequiredViewAsType(source, R.id.tvTotalHrs, "field 'tvTotalHrs'", TextView.class);
    target.tvHrsPresent = Utils.findRequiredViewAsType(source, R.id.tvHrsPresent, "field 'tvHrsPresent'", TextView.class);
    target.tvHrsAbsent = Utils.findRequiredViewAsType(source, R.id.tvHrsAbsent, "field 'tvHrsAbsent'", TextView.class);
    target.tvAttendancePercent = Utils.findRequiredViewAsType(source, R.id.tvAttendancePercent, "field 'tvAttendancePercent'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // tvMonth and tvAttenDetDesc are not bound here; the fragment looks them up itself.
    target.spSubjects = Utils.findRequiredViewAsType(source, R.id.spSubjects, "field 'spSubjects'", Spinner.class);
    target.llSubjectsList = Utils.findRequiredViewAsType(source, R.id.llSubjectsList, "field 'llSubjectsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyStudentAttendance target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the bindings as cleared before the fields are reset.
    this.target = null;

    target.spMonths = null;
    target.tvTotalHrs = null;
    target.tvHrsPresent = null;
    target.tvHrsAbsent = null;
    target.tvAttendancePercent = null;
    target.loading = null;
    target.spSubjects = null;
    target.llSubjectsList = null;
  }
}
