/*
 * Binds the four TextView fields of ManagementPunchedTestAdapter.ViewHolder to the serial,
 * class-section, subject and marks views in a row, and releases them. The constructor resolves
 * each view by id and type from source and keeps the holder. unbind nulls them and the holder, so
 * calling it twice throws IllegalStateException.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementPunchedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementPunchedTestAdapter.ViewHolder target;

  @UiThread
  public ManagementPunchedTestAdapter$ViewHolder_ViewBinding(ManagementPunchedTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this lookup throw with the field's name.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementPunchedTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;

    this.target = null;
  }
}
