/*
 * Binds the two text views of the video row holder by layout id, and releases them on unbind,
 * which may be called only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementVideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementVideosAdapter.ViewHolder target;

  @UiThread
  public ManagementVideosAdapter$ViewHolder_ViewBinding(ManagementVideosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks the id or holds a different view class, naming
    // the field in the error.
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementVideosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields, so a second unbind hits the guard and throws.
    this.target = null;

    target.txtData = null;
    target.txtDate = null;
  }
}
