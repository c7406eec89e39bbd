/*
 * Connects StaffClassProgressMarksEntryActivity's view fields to the views in its layout, using
 * the ids from R. The constructor looks up each id under a root view and assigns the result to the
 * matching field. unbind sets every field back to null and can run only once. The activity's views
 * must already be in place when the constructor runs.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffClassProgressMarksEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private StaffClassProgressMarksEntryActivity target;

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target) {
    // Uses the window's decor view as the root, so the lookup covers whatever setContentView
    // installed. This is why binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in that error.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testDateTv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testDateTv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.conducted = Utils.findRequiredViewAsType(source, R.id.conducted, "field 'conducted'", TextView.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    // submit_BTN is bound as a TextView, so the layout may use a TextView or any subclass of it
    // for this id.
    target.submitBTN = Utils.findRequiredViewAsType(source, R.id.submit_BTN, "field 'submitBTN'", TextView.class);
    target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressMarksEntryActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call always reaches the check above.
    this.target = null;

    // After this point every bound field is null. Activity code that runs later, such as a network
    // callback, will get null for these views.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.classTv = null;
    target.subjectNameTv = null;
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testDateTv = null;
    target.covered = null;
    target.topicTv = null;
    target.marksTv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
    target.recyclerview = null;
    target.loading = null;
    target.tvEmpty = null;
    target.tvStatus = null;
    target.conducted = null;
    target.max = null;
    target.averageTV = null;
    target.highestTV = null;
    target.submitBTN = null;
    target.SortingSpinner = null;
  }
}
