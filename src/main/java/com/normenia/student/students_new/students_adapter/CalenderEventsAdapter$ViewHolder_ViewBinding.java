/*
 * Finds the event text view and the date view of a CalenderEventsAdapter row in the source view,
 * stores them in its ViewHolder, and clears both on unbind.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularTextView;
import com.davinder.bdpszirkapur.R;

public class CalenderEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalenderEventsAdapter.ViewHolder target;

  @UiThread
  public CalenderEventsAdapter$ViewHolder_ViewBinding(CalenderEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", TextView.class);
    // The date view must be a CircularTextView. Any other view class at tv_date makes this lookup
    // throw.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CircularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderEventsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvents = null;
    target.tvDate = null;
  }
}
