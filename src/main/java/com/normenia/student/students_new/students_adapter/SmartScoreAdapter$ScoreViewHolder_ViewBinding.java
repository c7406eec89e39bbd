/*
 * Looks up the serial-number and question TextViews of SmartScoreAdapter.ScoreViewHolder in a row
 * view and assigns them to its fields, then nulls them on unbind.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SmartScoreAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private SmartScoreAdapter.ScoreViewHolder target;

  @UiThread
  public SmartScoreAdapter$ScoreViewHolder_ViewBinding(SmartScoreAdapter.ScoreViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.txt_sno = Utils.findRequiredViewAsType(source, R.id.txt_sno, "field 'txt_sno'", TextView.class);
    target.txt_ques = Utils.findRequiredViewAsType(source, R.id.txt_ques, "field 'txt_ques'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartScoreAdapter.ScoreViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_sno = null;
    target.txt_ques = null;
  }
}
