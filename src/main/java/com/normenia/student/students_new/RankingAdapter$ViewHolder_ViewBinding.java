/*
 * Assigns the four view fields of a ranking row holder from the row's view and clears them on
 * unbind. A missing or wrongly typed view throws when the holder is built, and a second unbind
 * throws IllegalStateException because the target field doubles as the cleared flag.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.totalPointsTv = Utils.findRequiredViewAsType(source, R.id.totalPoints_tv, "field 'totalPointsTv'", TextView.class);
    target.rankRL = Utils.findRequiredViewAsType(source, R.id.rank_RL, "field 'rankRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTv = null;
    target.studentNameTv = null;
    target.totalPointsTv = null;
    target.rankRL = null;
  }
}
