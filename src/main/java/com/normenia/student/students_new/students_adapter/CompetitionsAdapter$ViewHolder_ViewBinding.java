/*
 * Connects a CompetitionsAdapter.ViewHolder to the views of one inflated row, and later detaches
 * it. The constructor looks up ten views in the row by resource id, casts each one to its declared
 * type and stores it in the matching holder field. unbind then sets those same fields back to
 * null. The binding holds the holder reference only between these two calls.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class CompetitionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and the null check in unbind relies on this.
   */
  private CompetitionsAdapter.ViewHolder target;

  @UiThread
  public CompetitionsAdapter$ViewHolder_ViewBinding(CompetitionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field in its description string if the id is
    // missing from the row or the view has a different type. The layout must therefore contain all
    // ten ids with these view types.
    target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.competitionIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionIMG'", ImageView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.resultCompetitionTV = Utils.findRequiredViewAsType(source, R.id.result_competition_TV, "field 'resultCompetitionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before the fields, so a second unbind call hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.headerCompetitionTV = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.competitionIMG = null;
    target.ivNoticeNext = null;
    target.tvNoticeContent = null;
    target.cardView = null;
    target.resultCompetitionTV = null;
  }
}
