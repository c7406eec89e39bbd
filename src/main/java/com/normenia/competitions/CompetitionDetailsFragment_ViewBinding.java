/*
 * Connects a CompetitionDetailsFragment to four views from its inflated layout, and later releases
 * them. The constructor looks up each view in the source view and writes it into the fragment's
 * field. unbind() clears those fields and can run only once per binding.
 */
package com.normenia.competitions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.payu.payuui.R;

public class CompetitionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Setting it to null is what marks the binding as
   * cleared.
   */
  private CompetitionDetailsFragment target;

  @UiThread
  public CompetitionDetailsFragment_ViewBinding(CompetitionDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the source view or has another type. A layout without any of these four ids therefore
    // cannot be bound.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btRegister = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.btRegister, "field 'btRegister'", Button.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
    target.tvLastDateOfReg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tvLastDateOfReg, "field 'tvLastDateOfReg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second unbind() reaches the throw instead of clearing again.
    CompetitionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views of a layout it no longer shows.
    target.loading = null;
    target.btRegister = null;
    target.ivImage = null;
    target.tvLastDateOfReg = null;
  }
}
