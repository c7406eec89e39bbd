/*
 * Assigns Login's six bound fields from the inflated view: the account text, both input boxes, the
 * sign-in button, the OTP row and the progress bar. unbind sets them back to null. Each lookup
 * throws, naming the field, if the layout lacks the id or holds a different view type there.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  @UiThread
  public Login_ViewBinding(Login target, View source) {
    this.target = target;

    // These assignments run inside ButterKnife.bind in Login.onCreateView, so every field is set
    // before onActivityCreated uses it.
    target.accountTV = Utils.findRequiredViewAsType(source, R.id.account_TV, "field 'accountTV'", TextView.class);
    target.useridET = Utils.findRequiredViewAsType(source, R.id.userid_ET, "field 'useridET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'passwordET'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.sigin_BTN, "field 'submit'", Button.class);
    target.SignInOtp = Utils.findRequiredViewAsType(source, R.id.SignInOtp, "field 'SignInOtp'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields a
    // second time.
    this.target = null;

    target.accountTV = null;
    target.useridET = null;
    target.passwordET = null;
    target.submit = null;
    target.SignInOtp = null;
    target.loading = null;
  }
}
