/*
 * Fills the five view fields of HomeworkCreateActivity from a root view and clears them on unbind.
 * The field named view is looked up with an id from the com.payu.payuui R class but cast to
 * TextView, so that id must resolve to a TextView in this activity's layout.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class HomeworkCreateActivity_ViewBinding implements Unbinder {
  private HomeworkCreateActivity target;

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target, View source) {
    this.target = target;

    target.recycle_classes = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycle_classes'", RecyclerView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.view, "field 'view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_classes = null;
    target.headInboxNoTV = null;
    target.backIMG = null;
    target.tv_toolbar_title = null;
    target.view = null;
  }
}
