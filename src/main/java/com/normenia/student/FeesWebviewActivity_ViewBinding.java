/*
 * Binds the fee web view activity's toolbar and WebView fields and routes clicks on the download
 * image to the activity's click method; unbind undoes both.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.androidhive.barcode.R;

public class FeesWebviewActivity_ViewBinding implements Unbinder {
  private FeesWebviewActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View imgDownloadView;

  @UiThread
  public FeesWebviewActivity_ViewBinding(FeesWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesWebviewActivity_ViewBinding(final FeesWebviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myWebView = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.myWebView, "field 'myWebView'", WebView.class);
    View view = Utils.findRequiredView(source, com.davinder.bdpszirkapur.R.id.img_download, "method 'click'");
    imgDownloadView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.myWebView = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // references the activity.
    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
  }
}
