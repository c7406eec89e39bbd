/*
 * Fills AboutUs's six view fields from a view tree and clears them again on unbind. Each lookup
 * requires the id to exist with the stated type, and the description string names the field in the
 * error when it does not.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  /**
   * This form uses the activity window's decor view as the root, so the content view must already
   * be set before it runs.
   */
  @UiThread
  public AboutUs_ViewBinding(AboutUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_ViewBinding(AboutUs target, View source) {
    this.target = target;

    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tvVersionNumber, "field 'tvVersionNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSchoolMail = Utils.findRequiredViewAsType(source, R.id.tvSchoolMail, "field 'tvSchoolMail'", TextView.class);
    target.tvSchoolPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvSchoolPhoneNumber, "field 'tvSchoolPhoneNumber'", TextView.class);
    target.tvSchooolWebsite = Utils.findRequiredViewAsType(source, R.id.tvSchooolWebsite, "field 'tvSchooolWebsite'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionNumber = null;
    target.tvAddress = null;
    target.tvSchoolMail = null;
    target.tvSchoolPhoneNumber = null;
    target.tvSchooolWebsite = null;
    target.loading = null;
  }
}
