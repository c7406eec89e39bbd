/*
 * Binds the progress bar of SmartClassSplashActivity to its field and clears it on unbind. The
 * one-argument constructor searches the activity's whole window.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class SmartClassSplashActivity_ViewBinding implements Unbinder {
  private SmartClassSplashActivity target;

  @UiThread
  public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding, or
    // the view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartClassSplashActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
