/*
 * Fills nineteen view fields of AccountsManagement from a given root view and nulls them on
 * unbind. The views come in three numbered sets, each with a name, user id and user type TextView,
 * add and remove ImageViews and an action LinearLayout, plus one shared ProgressBar. The
 * constructor must run after the root view has been inflated, and unbind may run only once.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AccountsManagement_ViewBinding implements Unbinder {
  private AccountsManagement target;

  /**
   * This class has no activity-only constructor, so the caller always supplies the root view to
   * search. Every id must be in that tree with the listed type, or binding stops at the first
   * missing one and the fields assigned before it stay set.
   */
  @UiThread
  public AccountsManagement_ViewBinding(AccountsManagement target, View source) {
    this.target = target;

    // Fields are grouped by role, then by set number 1 to 3. A new set needs one line per role
    // here and a matching null in unbind.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.ivAdd1 = Utils.findRequiredViewAsType(source, R.id.ivAdd1, "field 'ivAdd1'", ImageView.class);
    target.ivAdd2 = Utils.findRequiredViewAsType(source, R.id.ivAdd2, "field 'ivAdd2'", ImageView.class);
    target.ivAdd3 = Utils.findRequiredViewAsType(source, R.id.ivAdd3, "field 'ivAdd3'", ImageView.class);
    target.ivRemove1 = Utils.findRequiredViewAsType(source, R.id.ivRemove1, "field 'ivRemove1'", ImageView.class);
    target.ivRemove2 = Utils.findRequiredViewAsType(source, R.id.ivRemove2, "field 'ivRemove2'", ImageView.class);
    target.ivRemove3 = Utils.findRequiredViewAsType(source, R.id.ivRemove3, "field 'ivRemove3'", ImageView.class);
    target.llAction1 = Utils.findRequiredViewAsType(source, R.id.llAction1, "field 'llAction1'", LinearLayout.class);
    target.llAction2 = Utils.findRequiredViewAsType(source, R.id.llAction2, "field 'llAction2'", LinearLayout.class);
    target.llAction3 = Utils.findRequiredViewAsType(source, R.id.llAction3, "field 'llAction3'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then cleared, so a repeated call sees null and throws
    // IllegalStateException.
    AccountsManagement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the views. Each field bound above must
    // also appear in this list.
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvUserId1 = null;
    target.tvUserId2 = null;
    target.tvUserId3 = null;
    target.tvUserType1 = null;
    target.tvUserType2 = null;
    target.tvUserType3 = null;
    target.ivAdd1 = null;
    target.ivAdd2 = null;
    target.ivAdd3 = null;
    target.ivRemove1 = null;
    target.ivRemove2 = null;
    target.ivRemove3 = null;
    target.llAction1 = null;
    target.llAction2 = null;
    target.llAction3 = null;
    target.loading = null;
  }
}
