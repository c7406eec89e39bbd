/*
 * Binds the section name text and the clickable row container of a section row to
 * ManagementClassProgressReportSectionAdapter.ViewHolder, and clears them on unbind.
 * ButterKnife.bind in the holder finds this class by its name. Each required lookup throws if the
 * id is missing or the view type differs, and a second unbind throws because the target is already
 * null.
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

public class ManagementClassProgressReportSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementClassProgressReportSectionAdapter.ViewHolder target;

  @UiThread
  public ManagementClassProgressReportSectionAdapter$ViewHolder_ViewBinding(
      ManagementClassProgressReportSectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassProgressReportSectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
  }
}
