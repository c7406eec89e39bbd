/*
 * Binds the views of a Password screen into that object's fields, and clears them again. The
 * constructor looks up a text view, two edit texts, a button and a progress bar in the given root
 * view and stores them on the target. unbind() drops the target and nulls those fields, so the
 * views are no longer held.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class Password_ViewBinding implements Unbinder {
  private Password target;

  @UiThread
  public Password_ViewBinding(Password target, View source) {
    this.target = target;

    target.passresetTV = Utils.findRequiredViewAsType(source, R.id.passreset_TV, "field 'passresetTV'", TextView.class);
    target.admission_ET = Utils.findRequiredViewAsType(source, R.id.admission_ET, "field 'admission_ET'", EditText.class);
    target.phone_ET = Utils.findRequiredViewAsType(source, R.id.phone_ET, "field 'phone_ET'", EditText.class);
    target.siginBTN = Utils.findRequiredViewAsType(source, R.id.sigin_BTN, "field 'siginBTN'", Button.class);
    // The progress bar id comes from the payment library's R class, not the app's R, so the layout
    // must contain a view with that library id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Password target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passresetTV = null;
    target.admission_ET = null;
    target.phone_ET = null;
    target.siginBTN = null;
    target.loading = null;
  }
}
