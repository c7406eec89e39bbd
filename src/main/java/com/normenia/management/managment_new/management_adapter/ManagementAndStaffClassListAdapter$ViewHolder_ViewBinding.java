/*
 * Connects a ManagementAndStaffClassListAdapter.ViewHolder to the views of one inflated class row.
 * It looks up the class name text, the colour layout and the card by id, and clears those
 * references again in unbind.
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

public class ManagementAndStaffClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAndStaffClassListAdapter.ViewHolder target;

  @UiThread
  public ManagementAndStaffClassListAdapter$ViewHolder_ViewBinding(ManagementAndStaffClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAndStaffClassListAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
