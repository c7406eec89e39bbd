/*
 * Binds the activity's map container, cancel icon and progress bar by id onto its fields, and
 * clears them on unbind. Each lookup is required, so a layout lacking any of these ids fails at
 * bind time instead of leaving a null field.
 */
package com.normenia.Transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TransportMapActivity_ViewBinding implements Unbinder {
  private TransportMapActivity target;

  @UiThread
  public TransportMapActivity_ViewBinding(TransportMapActivity target) {
    // With no source view given, the views are looked up in the activity's whole window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportMapActivity_ViewBinding(TransportMapActivity target, View source) {
    this.target = target;

    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.cancel_Iv = Utils.findRequiredViewAsType(source, R.id.cancel_Iv, "field 'cancel_Iv'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportMapActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.cancel_Iv = null;
    target.loading = null;
  }
}
