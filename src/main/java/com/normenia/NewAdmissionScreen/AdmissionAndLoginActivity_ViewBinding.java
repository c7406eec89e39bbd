/*
 * Links AdmissionAndLoginActivity's two CardView fields to views in a given tree and later clears
 * them. The one-argument constructor searches the activity window's decor view. Each instance may
 * be unbound only once.
 */
package com.normenia.NewAdmissionScreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AdmissionAndLoginActivity_ViewBinding implements Unbinder {
  private AdmissionAndLoginActivity target;

  @UiThread
  public AdmissionAndLoginActivity_ViewBinding(AdmissionAndLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionAndLoginActivity_ViewBinding(AdmissionAndLoginActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source, or if the
    // view found is not a CardView.
    target.LoginPageCardView = Utils.findRequiredViewAsType(source, R.id.LoginPageCardView, "field 'LoginPageCardView'", CardView.class);
    target.RegistrationPageCardView = Utils.findRequiredViewAsType(source, R.id.RegistrationPageCardView, "field 'RegistrationPageCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionAndLoginActivity target = this.target;
    // The first unbind sets target to null, so a second call on the same instance fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoginPageCardView = null;
    target.RegistrationPageCardView = null;
  }
}
