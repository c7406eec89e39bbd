/*
 * Binds a BronzeAdapter.ViewHolder to its badge row: the constructor fetches the roll, chapter and
 * subject TextViews by id from source into the holder, and unbind() clears them. A missing or
 * mistyped view makes the required lookup throw, with the field named in its message.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class BronzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BronzeAdapter.ViewHolder target;

  @UiThread
  public BronzeAdapter$ViewHolder_ViewBinding(BronzeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BronzeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind() throw at the check above.
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
