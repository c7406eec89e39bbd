/*
 * Links the three text fields of GoldAdapter.ViewHolder to views in a badge row and releases them.
 * The constructor assigns each field from the source view, and unbind sets them back to null. A
 * second call to unbind throws.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class GoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoldAdapter.ViewHolder target;

  @UiThread
  public GoldAdapter$ViewHolder_ViewBinding(GoldAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the row layout must
    // contain all three text views.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
