/*
 * Connects the sixteen view fields of a ProgressReportAdapter.ViewHolder to views found by id in
 * its row, and sets them all back to null on unbind. The constructor must receive a row view that
 * contains every listed id, since each lookup is required.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private ProgressReportAdapter.ViewHolder target;

  @UiThread
  public ProgressReportAdapter$ViewHolder_ViewBinding(ProgressReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.subNameTV = Utils.findRequiredViewAsType(source, R.id.subName_TV, "field 'subNameTV'", TextView.class);
    target.conductedonTv = Utils.findRequiredViewAsType(source, R.id.conductedon_tv, "field 'conductedonTv'", TextView.class);
    target.subtestdateTV = Utils.findRequiredViewAsType(source, R.id.subtestdate_TV, "field 'subtestdateTV'", TextView.class);
    target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
    target.datetimeTV = Utils.findRequiredViewAsType(source, R.id.datetime_TV, "field 'datetimeTV'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
    target.maxmarkTV = Utils.findRequiredViewAsType(source, R.id.maxmark_TV, "field 'maxmarkTV'", TextView.class);
    target.idtestdetailsTV = Utils.findRequiredViewAsType(source, R.id.idtestdetails_TV, "field 'idtestdetailsTV'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.obtainedTV = Utils.findRequiredViewAsType(source, R.id.obtained_TV, "field 'obtainedTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.testLL = Utils.findRequiredViewAsType(source, R.id.test_LL, "field 'testLL'", LinearLayout.class);
    // The floating action button is bound like the text and image views; ProgressReportAdapter
    // attaches its click handler.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views, so the holder must not
    // touch them after this.
    target.cardLL = null;
    target.bookImg = null;
    target.subNameTV = null;
    target.conductedonTv = null;
    target.subtestdateTV = null;
    target.calendarprImg = null;
    target.datetimeTV = null;
    target.maxTv = null;
    target.maxmarkTV = null;
    target.idtestdetailsTV = null;
    target.topicTv = null;
    target.obtainedTV = null;
    target.highestTV = null;
    target.averageTV = null;
    target.testLL = null;
    target.fab = null;
  }
}
