/*
 * Finds the activity's three bound views by id within a root view and stores them in its fields,
 * then clears those fields again on unbind. findRequiredViewAsType fails if an id is missing or
 * its view has the wrong type.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffAttendanceRecordActivity_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceRecordActivity target;

  @UiThread
  public ManagementStaffAttendanceRecordActivity_ViewBinding(ManagementStaffAttendanceRecordActivity target) {
    // The decor view holds the layout only after setContentView has run, so binding must come
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffAttendanceRecordActivity_ViewBinding(ManagementStaffAttendanceRecordActivity target,
      View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", LinearLayout.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffAttendanceRecordActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.ivNavImage = null;
    target.rlTopBar = null;
  }
}
