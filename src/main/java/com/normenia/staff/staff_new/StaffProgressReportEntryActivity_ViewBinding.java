/*
 * Connects each view field of StaffProgressReportEntryActivity to its view by ID, and later clears
 * those fields. The one-argument constructor searches the activity's whole window. The
 * two-argument form searches a root view given by the caller and does the actual assignment.
 * unbind() must be called at most once, after which the activity no longer holds any of these
 * views.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffProgressReportEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); unbind() relies on this to detect a
   * repeated call.
   */
  private StaffProgressReportEntryActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable. The content view must already be set, or the lookups fail.
   */
  @UiThread
  public StaffProgressReportEntryActivity_ViewBinding(StaffProgressReportEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the field assignments. It must run on the UI thread.
   */
  @UiThread
  public StaffProgressReportEntryActivity_ViewBinding(StaffProgressReportEntryActivity target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes this throw IllegalStateException naming the
    // quoted field. The fields after the failing one are then left unassigned.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Any subclass override must call super, or these fields would stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffProgressReportEntryActivity target = this.target;
    // A second call throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old views be reclaimed while the activity object still exists.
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
    target.recyclerView = null;
  }
}
