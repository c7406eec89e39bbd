/*
 * Binds the four TextView fields of ManagementProgressReportTestAdapter.ViewHolder to the serial,
 * class-section, subject and marks views of a test row, and releases them. The constructor
 * resolves each view in source by id and expected type and keeps the holder. unbind nulls the
 * fields and the kept holder, after which any further unbind throws IllegalStateException.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProgressReportTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressReportTestAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressReportTestAdapter$ViewHolder_ViewBinding(ManagementProgressReportTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field's name.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;

    this.target = null;
  }
}
