/*
 * Fills LoginFragement's tab strip, pager and icon fields from the inflated view and clears them
 * again on unbind. Each lookup throws an exception naming the field if the id is missing or the
 * view has a different type. unbind may be called only once per binding.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LoginFragement_ViewBinding implements Unbinder {
  private LoginFragement target;

  @UiThread
  public LoginFragement_ViewBinding(LoginFragement target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.IconIv = Utils.findRequiredViewAsType(source, R.id.IconIv, "field 'IconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragement target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.IconIv = null;
  }
}
