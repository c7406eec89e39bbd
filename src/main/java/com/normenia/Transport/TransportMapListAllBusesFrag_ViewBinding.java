/*
 * Binds the fragment's button, name text and profile image views by id from the inflated layout,
 * and nulls them on unbind. Each lookup is required, so a missing id fails at bind time. The
 * source view must be supplied, because the fragment's views live in its own inflated layout and
 * not in a window.
 */
package com.normenia.Transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class TransportMapListAllBusesFrag_ViewBinding implements Unbinder {
  private TransportMapListAllBusesFrag target;

  @UiThread
  public TransportMapListAllBusesFrag_ViewBinding(TransportMapListAllBusesFrag target, View source) {
    this.target = target;

    target.ViewBuses_btn = Utils.findRequiredViewAsType(source, R.id.ViewBuses_btn, "field 'ViewBuses_btn'", LinearLayout.class);
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserNameTv, "field 'UserNameTv'", TextView.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportMapListAllBusesFrag target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewBuses_btn = null;
    target.UserNameTv = null;
    target.ivStuImage = null;
  }
}
