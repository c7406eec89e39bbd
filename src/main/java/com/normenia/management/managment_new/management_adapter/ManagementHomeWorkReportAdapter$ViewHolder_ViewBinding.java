/*
 * Connects the six views of one homework-report row, a staff image and five text views, to
 * ManagementHomeWorkReportAdapter.ViewHolder. The constructor looks each view up by id under
 * source and assigns the holder field. Unbind nulls every field and the stored target so the
 * holder no longer keeps the row's views, and a second call throws.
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

public class ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementHomeWorkReportAdapter.ViewHolder target;

  @UiThread
  public ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding(
      ManagementHomeWorkReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // a different type. A layout edit that drops or retypes one of these ids therefore fails at
    // bind time.
    target.staffImg = Utils.findRequiredViewAsType(source, R.id.staff_img, "field 'staffImg'", ImageView.class);
    target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.assignedTv = Utils.findRequiredViewAsType(source, R.id.assigned_tv, "field 'assignedTv'", TextView.class);
    target.notAssignedTv = Utils.findRequiredViewAsType(source, R.id.notAssigned_tv, "field 'notAssignedTv'", TextView.class);
    target.notPunchedTV = Utils.findRequiredViewAsType(source, R.id.notPunched_TV, "field 'notPunchedTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeWorkReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffImg = null;
    target.inchargeTv = null;
    target.totalTv = null;
    target.assignedTv = null;
    target.notAssignedTv = null;
    target.notPunchedTV = null;
  }
}
