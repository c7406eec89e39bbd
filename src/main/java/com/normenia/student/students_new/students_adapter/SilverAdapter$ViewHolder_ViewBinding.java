/*
 * Fills the three TextView fields of SilverAdapter.ViewHolder from a row view and clears them
 * again. ButterKnife.bind in the holder's constructor reaches this class, and unbind is what
 * releases the references.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SilverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SilverAdapter.ViewHolder target;

  @UiThread
  public SilverAdapter$ViewHolder_ViewBinding(SilverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to TextView. If the view is missing,
    // it fails with an error that names the field.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
