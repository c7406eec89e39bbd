/*
 * Butter Knife binding for the details fragment. The constructor finds `loading` and `ivImage` in
 * the inflated view and writes them into the fragment's package-private fields; it fails if either
 * view is missing or has the wrong type. `unbind` clears both fields and drops the target.
 */
package com.normenia.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.payu.payuui.R;

public class NewsDetailsFragment_old_ViewBinding implements Unbinder {
  private NewsDetailsFragment_old target;

  @UiThread
  public NewsDetailsFragment_old_ViewBinding(NewsDetailsFragment_old target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment_old target = this.target;
    // `target` is set to null below, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.ivImage = null;
  }
}
