/*
 * Binds the three text views of a ChampionsAdapter row, holding the rank, chapter and subject,
 * into its ViewHolder and clears them on unbind.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ChampionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChampionsAdapter.ViewHolder target;

  @UiThread
  public ChampionsAdapter$ViewHolder_ViewBinding(ChampionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view there is
    // not a TextView.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChampionsAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means already unbound, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
