/*
 * Finds the report activity's nine bound views by id within a root view, casts each one to its
 * field's type and stores it, and sets all of them to null again on unbind. findRequiredViewAsType
 * fails when an id is absent from the layout or its view has another type, so the layout must
 * contain all nine views with the expected types.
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

public class ManagementStaffAttendanceReportActivity_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceReportActivity target;

  @UiThread
  public ManagementStaffAttendanceReportActivity_ViewBinding(ManagementStaffAttendanceReportActivity target) {
    // Uses the window's decor view as the root, which holds the layout only after setContentView
    // has run, so binding must come after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffAttendanceReportActivity_ViewBinding(ManagementStaffAttendanceReportActivity target,
      View source) {
    // The target is kept so that unbind can later null the same fields it filled here.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffAttendanceReportActivity target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.dateText = null;
    target.dateRL = null;
    target.recyclerview = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
