/*
 * Finds each view field of ClassTasksFragment by id in the inflated layout and stores it in the
 * fragment, then sets those fields back to null on unbind.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ClassTasksFragment_ViewBinding implements Unbinder {
  private ClassTasksFragment target;

  @UiThread
  public ClassTasksFragment_ViewBinding(ClassTasksFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has another
    // type.
    target.ClassTasksRv = Utils.findRequiredViewAsType(source, R.id.ClassTasksRv, "field 'ClassTasksRv'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    // The id comes from the com.payu.payuui R class, matching the annotation on the field.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
    target.ViewScroll = Utils.findRequiredViewAsType(source, R.id.ViewScroll, "field 'ViewScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTasksFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClassTasksRv = null;
    target.fab = null;
    target.loading = null;
    target.NoDATAtV = null;
    target.ViewScroll = null;
  }
}
