/*
 * Connects the four view fields of FeesPaymentAdapter.ViewHolder to views inside a fee payment
 * row, and clears them again. The constructor fills every field from the given source view. unbind
 * nulls the fields and drops the holder, so it can succeed only once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class FeesPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesPaymentAdapter.ViewHolder target;

  @UiThread
  public FeesPaymentAdapter$ViewHolder_ViewBinding(FeesPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class, so
    // the layout and the field types must stay in step.
    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.lay_parent = Utils.findRequiredViewAsType(source, R.id.lay_parent, "field 'lay_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesPaymentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
    target.img_download = null;
    target.lay_parent = null;
  }
}
