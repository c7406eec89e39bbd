/*
 * Attaches an AssessmentAdapter.ViewHolder to its row view. It finds five views by id in source
 * and assigns them, cast to TextView or LinearLayout, to the holder's fields, and unbind() sets
 * those fields back to null. Utils raises an error naming the field when a required view is absent
 * or has another type, so the layout must contain all five ids.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AssessmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessmentAdapter.ViewHolder target;

  @UiThread
  public AssessmentAdapter$ViewHolder_ViewBinding(AssessmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.marksObtainedTv = Utils.findRequiredViewAsType(source, R.id.marksObtained_tv, "field 'marksObtainedTv'", TextView.class);
    target.totMarksTv = Utils.findRequiredViewAsType(source, R.id.totMarks_tv, "field 'totMarksTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the null check above.
    this.target = null;

    target.subjectTv = null;
    target.marksObtainedTv = null;
    target.totMarksTv = null;
    target.gradeTv = null;
    target.rightLl = null;
  }
}
