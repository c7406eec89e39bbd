/*
 * Binds the ViewHolder's single text field to the txt_data view inside the item view, and clears
 * it again on unbind.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentsAttendanceBriefAdapter.ViewHolder target;

  @UiThread
  public StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding(StudentsAttendanceBriefAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the item layout has no txt_data view or if that view is not
    // a TextView, so a layout mismatch fails when the holder is created, not later.
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsAttendanceBriefAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtData = null;
  }
}
