/*
 * Binds the six view fields of the staff list ViewHolder to the views in its inflated row and
 * clears them on unbind. ButterKnife.bind in the holder constructor creates the binding, and
 * unbind may run only once before it throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStaffListAdapter.ViewHolder target;

  @UiThread
  public ManagementStaffListAdapter$ViewHolder_ViewBinding(ManagementStaffListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the row with the stated type, or the lookup throws naming the
    // field. Renaming an id in the layout means changing both this lookup and the @BindView
    // annotation.
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.staffLL = Utils.findRequiredViewAsType(source, R.id.staff_LL, "field 'staffLL'", LinearLayout.class);
    target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staff_IMG, "field 'staffIMG'", ImageView.class);
    target.designationTv = Utils.findRequiredViewAsType(source, R.id.designation_tv, "field 'designationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a repeated unbind into the exception above.
    this.target = null;

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.staffLL = null;
    target.staffIMG = null;
    target.designationTv = null;
  }
}
