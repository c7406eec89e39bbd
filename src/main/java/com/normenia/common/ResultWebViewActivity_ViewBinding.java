/*
 * Connects ResultWebViewActivity's annotated fields and click handler to views in its layout, and
 * removes those links again on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor fills webView, toolbar and loader and fails if any of them is
 * missing or has the wrong type. It also wires img_download to the activity's click method.
 */
package com.normenia.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ResultWebViewActivity_ViewBinding implements Unbinder {
  private ResultWebViewActivity target;

  /**
   * The view is kept so that unbind can remove the click listener from the same view.
   */
  private View imgDownloadView;

  @UiThread
  public ResultWebViewActivity_ViewBinding(ResultWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultWebViewActivity_ViewBinding(final ResultWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_download, "method 'click'");
    imgDownloadView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single click call, so
    // one tap burst starts only one print job.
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
    ResultWebViewActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.loader = null;

    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
  }
}
