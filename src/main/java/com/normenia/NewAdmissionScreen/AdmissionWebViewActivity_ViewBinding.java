/*
 * Assigns AdmissionWebViewActivity's web view, toolbar and download image fields from a view tree.
 * On unbind it clears those fields and its own target reference, and a second unbind throws
 * IllegalStateException.
 */
package com.normenia.NewAdmissionScreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AdmissionWebViewActivity_ViewBinding implements Unbinder {
  private AdmissionWebViewActivity target;

  @UiThread
  public AdmissionWebViewActivity_ViewBinding(AdmissionWebViewActivity target) {
    // Uses the window's decor view, so the activity's content must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionWebViewActivity_ViewBinding(AdmissionWebViewActivity target, View source) {
    this.target = target;

    target.AdmissionwebView = Utils.findRequiredViewAsType(source, R.id.AdmissionwebView, "field 'AdmissionwebView'", WebView.class);
    // The toolbar id is taken from the info.androidhive.barcode R class, not from this app's R, so
    // the layout must use that resource id for this view.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AdmissionwebView = null;
    target.toolbar = null;
    target.img_download = null;
  }
}
