/*
 * Binds the five views of a student-list row to
 * ManagementProgressReportStudentListAdapter.ViewHolder fields by id, and releases them again. The
 * constructor looks up each view in source with its expected type and stores the holder. unbind
 * clears every field and the stored holder, so a later unbind call fails at once instead of
 * clearing twice.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressReportStudentListAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding(ManagementProgressReportStudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row layout
    // or the view found has another type.
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
    target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
    target.studentsIMG = null;

    this.target = null;
  }
}
