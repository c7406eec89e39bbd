/*
 * Connects the five view fields of the staff attendance ViewHolder to views in its row layout and
 * sets them to null on unbind. The binding is made in the holder's constructor through
 * ButterKnife.bind, and unbind works only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceReportAdapter.ViewHolder target;

  @UiThread
  public ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding(
      ManagementStaffAttendanceReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has a different type, so the layout
    // must define all five.
    target.staffNameTv = Utils.findRequiredViewAsType(source, R.id.staffName_tv, "field 'staffNameTv'", TextView.class);
    target.imgFnP = Utils.findRequiredViewAsType(source, R.id.img_fn_p, "field 'imgFnP'", ImageView.class);
    target.imgAnA = Utils.findRequiredViewAsType(source, R.id.img_an_a, "field 'imgAnA'", ImageView.class);
    target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staffIMG, "field 'staffIMG'", ImageView.class);
    target.rollNoTv = Utils.findRequiredViewAsType(source, R.id.rollNo_tv, "field 'rollNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffAttendanceReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.staffNameTv = null;
    target.imgFnP = null;
    target.imgAnA = null;
    target.staffIMG = null;
    target.rollNoTv = null;
  }
}
