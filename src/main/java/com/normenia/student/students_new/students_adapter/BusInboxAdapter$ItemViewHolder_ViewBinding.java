/*
 * Looks up the four views of an inbox message row, stores them in BusInboxAdapter.ItemViewHolder,
 * and clears them on unbind so the holder no longer references them.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class BusInboxAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BusInboxAdapter.ItemViewHolder target;

  @UiThread
  public BusInboxAdapter$ItemViewHolder_ViewBinding(BusInboxAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row layout lacks one of these ids or holds a different view class
    // there.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusInboxAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvMessage = null;
    target.tvCategory = null;
    target.tvDateTime = null;
  }
}
