/*
 * Binds the two text views of one gallery row to ManagementGalleryAdapter.ViewHolder. The
 * constructor finds each view by id in the row view and fails if either is missing or of another
 * type. Unbind clears both fields and the holder reference.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementGalleryAdapter.ViewHolder target;

  @UiThread
  public ManagementGalleryAdapter$ViewHolder_ViewBinding(ManagementGalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementGalleryAdapter.ViewHolder target = this.target;
    // Throws if called twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtData = null;
    target.txtDate = null;
  }
}
