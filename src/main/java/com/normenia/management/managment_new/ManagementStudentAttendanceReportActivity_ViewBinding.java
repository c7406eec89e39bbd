/*
 * Connects the attendance report activity's annotated view fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root. unbind may be called at most once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStudentAttendanceReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the still-bound flag.
   */
  private ManagementStudentAttendanceReportActivity target;

  @UiThread
  public ManagementStudentAttendanceReportActivity_ViewBinding(
      ManagementStudentAttendanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStudentAttendanceReportActivity_ViewBinding(
      ManagementStudentAttendanceReportActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's type. If the id is missing from the layout, ButterKnife
    // throws with the quoted field name in the message.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentAttendanceReportActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbinding is done.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.recyclerview = null;
    target.dateText = null;
    target.dateRL = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
