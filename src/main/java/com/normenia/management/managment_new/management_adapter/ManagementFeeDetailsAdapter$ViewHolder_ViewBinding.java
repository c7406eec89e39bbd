/*
 * Fills the class label, card and colour band of a ManagementFeeDetailsAdapter.ViewHolder from its
 * row view, and nulls them on unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementFeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementFeeDetailsAdapter.ViewHolder target;

  @UiThread
  public ManagementFeeDetailsAdapter$ViewHolder_ViewBinding(ManagementFeeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id under source makes Utils throw with the quoted field
    // name, and each view is cast to the listed class.
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.cardRL = Utils.findRequiredViewAsType(source, R.id.card_RL, "field 'cardRL'", CardView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFeeDetailsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTv = null;
    target.cardRL = null;
    target.layColor = null;
  }
}
