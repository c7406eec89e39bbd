/*
 * Fills ForgotPassword's five view fields from its inflated layout and nulls them on unbind,
 * throwing if unbind is called twice.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  /**
   * The root is the fragment's own view. Each id must exist there with the given type, or binding
   * fails at that field.
   */
  @UiThread
  public ForgotPassword_ViewBinding(ForgotPassword target, View source) {
    this.target = target;

    target.etOldPasswod = Utils.findRequiredViewAsType(source, R.id.etOldPasswod, "field 'etOldPasswod'", EditText.class);
    target.etNewPasswod = Utils.findRequiredViewAsType(source, R.id.etNewPasswod, "field 'etNewPasswod'", EditText.class);
    target.etConfirmPasswod = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswod, "field 'etConfirmPasswod'", EditText.class);
    target.btChangePass = Utils.findRequiredViewAsType(source, R.id.btChangePass, "field 'btChangePass'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once this runs, the fragment's view fields stay null until the fragment is bound again.
    ForgotPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswod = null;
    target.etNewPasswod = null;
    target.etConfirmPasswod = null;
    target.btChangePass = null;
    target.loading = null;
  }
}
