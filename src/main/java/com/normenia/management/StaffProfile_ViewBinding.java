/*
 * Wires StaffProfile's eleven view fields to a layout and releases them again. The constructor
 * finds each one in the root view by id and checks its type. unbind sets target and every field to
 * null, so the fragment no longer holds those views.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularNetworkImageView;
import com.davinder.bdpszirkapur.R;

public class StaffProfile_ViewBinding implements Unbinder {
  private StaffProfile target;

  @UiThread
  public StaffProfile_ViewBinding(StaffProfile target, View source) {
    this.target = target;

    // Fields are assigned in order, and each lookup throws if its id is missing from source or the
    // view has another type. A failure stops the constructor and leaves later fields unset, so the
    // layout must contain all eleven ids, with ivPhoto as a CircularNetworkImageView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStaffCode = Utils.findRequiredViewAsType(source, R.id.tvStaffCode, "field 'tvStaffCode'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.tvDoj = Utils.findRequiredViewAsType(source, R.id.tvDoj, "field 'tvDoj'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
    target.tvCommunicationAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircularNetworkImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfile target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStaffCode = null;
    target.tvDesignation = null;
    target.tvQualification = null;
    target.tvDoj = null;
    target.tvFatherName = null;
    target.tvMotherName = null;
    target.tvCommunicationAddress = null;
    target.tvPhoneNo = null;
    target.ivPhoto = null;
    target.loading = null;
  }
}
