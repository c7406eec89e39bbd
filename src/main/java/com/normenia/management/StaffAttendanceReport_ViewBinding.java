/*
 * Connects StaffAttendanceReport's five view fields to a layout. The constructor looks each one up
 * in the given root view by id and type, and unbind clears them again.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StaffAttendanceReport_ViewBinding implements Unbinder {
  private StaffAttendanceReport target;

  @UiThread
  public StaffAttendanceReport_ViewBinding(StaffAttendanceReport target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, so the layout must
    // contain all five ids; a failure stops the fields that follow from being set.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.etDate = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.etDate, "field 'etDate'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceReport target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
