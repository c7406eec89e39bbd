/*
 * Binds the two LinearLayout fields of ManagementProgressClassInchargeAdapter.ViewHolder to views
 * found by id in an inflated row, and releases them again. The constructor fills the fields from
 * source and keeps the holder. unbind nulls the same fields and the kept holder, so it may run
 * only once per binding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressClassInchargeAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding(ManagementProgressClassInchargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressClassInchargeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layColor = null;
    target.cardLL = null;

    this.target = null;
  }
}
