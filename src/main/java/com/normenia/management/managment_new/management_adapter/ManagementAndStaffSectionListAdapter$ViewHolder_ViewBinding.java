/*
 * Connects a ManagementAndStaffSectionListAdapter.ViewHolder to one inflated section row. It finds
 * the section text and the clickable card layout by id, and clears them in unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementAndStaffSectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAndStaffSectionListAdapter.ViewHolder target;

  @UiThread
  public ManagementAndStaffSectionListAdapter$ViewHolder_ViewBinding(
      ManagementAndStaffSectionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, if the row layout lacks the id or the view has
    // another type.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAndStaffSectionListAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
  }
}
