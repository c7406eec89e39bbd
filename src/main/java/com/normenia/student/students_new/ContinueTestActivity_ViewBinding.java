/*
 * Binds ContinueTestActivity's list and card fields to their views and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ContinueTestActivity_ViewBinding implements Unbinder {
  private ContinueTestActivity target;

  @UiThread
  public ContinueTestActivity_ViewBinding(ContinueTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueTestActivity_ViewBinding(ContinueTestActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.recycle_test_continue = Utils.findRequiredViewAsType(source, R.id.recycle_test_continue, "field 'recycle_test_continue'", RecyclerView.class);
    target.card_see_details = Utils.findRequiredViewAsType(source, R.id.card_see_details, "field 'card_see_details'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueTestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_test_continue = null;
    target.card_see_details = null;
  }
}
