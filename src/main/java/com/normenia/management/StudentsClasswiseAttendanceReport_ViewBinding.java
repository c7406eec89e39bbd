/*
 * Connects the fragment's view fields to views in an inflated layout. The constructor looks up
 * each id under source, checks the view's class and stores it on the target, failing with the
 * field name if a view is missing. unbind drops the target and then nulls every field.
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

public class StudentsClasswiseAttendanceReport_ViewBinding implements Unbinder {
  private StudentsClasswiseAttendanceReport target;

  @UiThread
  public StudentsClasswiseAttendanceReport_ViewBinding(StudentsClasswiseAttendanceReport target,
      View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.etDate = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.etDate, "field 'etDate'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsClasswiseAttendanceReport target = this.target;
    // target is null only after an earlier unbind, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
