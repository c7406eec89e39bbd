/*
 * Binds the toolbar, WebView and download icon of OnlineAttachmentWebviewActivity from a root view
 * and nulls them in unbind(), which may run once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class OnlineAttachmentWebviewActivity_ViewBinding implements Unbinder {
  private OnlineAttachmentWebviewActivity target;

  @UiThread
  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target) {
    // Defaults the root to the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target,
      View source) {
    this.target = target;

    // The field webView is bound to id webView. The field name and the id must stay in
    // step.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Like the two lookups above, this throws with the quoted field text if img_download is
    // missing or is not an ImageView.
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAttachmentWebviewActivity target = this.target;
    // The cleared target marks a second unbind() as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.img_download = null;
  }
}
