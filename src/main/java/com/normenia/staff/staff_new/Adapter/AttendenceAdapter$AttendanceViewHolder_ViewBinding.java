/*
 * Binds the required sn TextView into an AttendanceViewHolder, and clears it on unbind. A missing
 * or wrongly typed sn view throws IllegalStateException at bind time.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AttendenceAdapter$AttendanceViewHolder_ViewBinding implements Unbinder {
  private AttendenceAdapter.AttendanceViewHolder target;

  @UiThread
  public AttendenceAdapter$AttendanceViewHolder_ViewBinding(
      AttendenceAdapter.AttendanceViewHolder target, View source) {
    this.target = target;

    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendenceAdapter.AttendanceViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sn = null;
  }
}
