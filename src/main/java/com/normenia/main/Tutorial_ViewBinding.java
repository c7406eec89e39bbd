/*
 * Binds a Tutorial screen's btNext text view and viewPager to the views with those ids under a
 * root view, and clears both fields on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class Tutorial_ViewBinding implements Unbinder {
  private Tutorial target;

  @UiThread
  public Tutorial_ViewBinding(Tutorial target) {
    // The whole window is searched, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tutorial_ViewBinding(Tutorial target, View source) {
    this.target = target;

    target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tutorial target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.viewPager = null;
  }
}
