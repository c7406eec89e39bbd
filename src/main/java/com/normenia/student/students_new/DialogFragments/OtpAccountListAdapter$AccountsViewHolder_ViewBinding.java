/*
 * Fills the six view fields of an account row holder from its inflated row and clears them again
 * on unbind. The constructor finds each view by id in the source view and casts it to its field's
 * type. unbind may run once per binding and throws if called again.
 */
package com.normenia.student.students_new.DialogFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class OtpAccountListAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OtpAccountListAdapter.AccountsViewHolder target;

  @UiThread
  public OtpAccountListAdapter$AccountsViewHolder_ViewBinding(OtpAccountListAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's Utils throws if no view with this id exists in source or it has the wrong
    // class, naming the field in the message, so the row layout must contain all six ids.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the holder's fields can still be nulled
    // below.
    OtpAccountListAdapter.AccountsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.ivDelete1 = null;
  }
}
