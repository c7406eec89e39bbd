/*
 * Binds the thirteen view fields of a progress-report row holder by id from an inflated row, and
 * clears them again on unbind. The constructor runs on the UI thread and needs a source view that
 * contains every listed id. unbind can succeed only once, because it nulls the stored target and a
 * second call finds it null and throws.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffDetailProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private StaffDetailProgressReportAdapter.ViewHolder target;

  @UiThread
  public StaffDetailProgressReportAdapter$ViewHolder_ViewBinding(
      StaffDetailProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not of the given
    // class, Butter Knife throws with the quoted field name in its message.
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testdatetv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testdatetv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.markstv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'markstv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's views can still
    // be nulled after this.target is set to null.
    StaffDetailProgressReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be garbage collected even if the holder
    // object itself stays reachable.
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testdatetv = null;
    target.covered = null;
    target.topicTv = null;
    target.markstv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.tvStatus = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
  }
}
