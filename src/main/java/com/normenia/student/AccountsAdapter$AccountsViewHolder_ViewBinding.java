/*
 * Connects one account row's six views to the fields of its AccountsViewHolder, and later
 * disconnects them. The constructor finds each view by id inside the row's root view, checks its
 * class and stores it in the holder. unbind drops the reference to the holder and nulls those
 * fields, so the row's views are no longer held from here.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  private AccountsAdapter.AccountsViewHolder target;

  @UiThread
  public AccountsAdapter$AccountsViewHolder_ViewBinding(AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class; the quoted text names the field in that error.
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
    AccountsAdapter.AccountsViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // quietly.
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
