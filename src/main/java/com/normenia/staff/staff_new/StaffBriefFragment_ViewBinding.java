/*
 * Connects StaffBriefFragment's annotated fields to views under a given root, and later clears
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * field, failing if a view is absent or of the wrong type; unbind nulls the fields and the stored
 * target, so it can succeed only once.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffBriefFragment_ViewBinding implements Unbinder {
  private StaffBriefFragment target;

  @UiThread
  public StaffBriefFragment_ViewBinding(StaffBriefFragment target, View source) {
    this.target = target;

    // Each required lookup names its field in the message used when the id is missing or the type
    // does not match.
    target.studentTV = Utils.findRequiredViewAsType(source, R.id.studentTV, "field 'studentTV'", TextView.class);
    target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
    target.recycleHomework = Utils.findRequiredViewAsType(source, R.id.recycle_homework, "field 'recycleHomework'", RecyclerView.class);
    target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homeworkTV, "field 'homeworkTV'", TextView.class);
    target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
    target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
    target.classprogressTV = Utils.findRequiredViewAsType(source, R.id.classprogressTV, "field 'classprogressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffBriefFragment target = this.target;
    // The target is cleared before the fields, so any second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentTV = null;
    target.cardAttendence = null;
    target.recycleHomework = null;
    target.homeworkTV = null;
    target.cardHomework = null;
    target.recycleClassProgress = null;
    target.classprogressTV = null;
  }
}
