/*
 * Finds the two text views of a SwipeCardSublistAdapter.CardHolder by id in its item view, and
 * clears both fields on unbind.
 */
package com.normenia.Swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SwipeCardSublistAdapter$CardHolder_ViewBinding implements Unbinder {
  private SwipeCardSublistAdapter.CardHolder target;

  @UiThread
  public SwipeCardSublistAdapter$CardHolder_ViewBinding(SwipeCardSublistAdapter.CardHolder target, View source) {
    this.target = target;

    // The lookup throws if either id is missing from the item layout.
    target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txt_no'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeCardSublistAdapter.CardHolder target = this.target;
    // A second unbind throws because the first one cleared the target, so each holder is unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_no = null;
    target.txt_description = null;
  }
}
