/*
 * Assigns a fee component row's two text views to a FeesDetailAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id and throws if a view is missing or has the wrong
 * type. unbind may run only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class FeesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesDetailAdapter.ViewHolder target;

  @UiThread
  public FeesDetailAdapter$ViewHolder_ViewBinding(FeesDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesDetailAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
  }
}
