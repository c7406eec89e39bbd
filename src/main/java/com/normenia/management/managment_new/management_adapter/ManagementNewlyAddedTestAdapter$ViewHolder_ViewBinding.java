/*
 * Finds the four text views of a test row in the inflated layout, stores them in the holder, and
 * clears them on unbind. A second unbind throws because the target is already gone.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNewlyAddedTestAdapter.ViewHolder target;

  @UiThread
  public ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding(
      ManagementNewlyAddedTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not a TextView,
    // so the layout must keep all four ids.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewlyAddedTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
