/*
 * Fills the three view fields of a ManagementConductAdapter.ViewHolder from its row view and
 * clears them on unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementConductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementConductAdapter.ViewHolder target;

  @UiThread
  public ManagementConductAdapter$ViewHolder_ViewBinding(ManagementConductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup casts the found view to the named class. If the id is absent from
    // source, it throws, citing the field.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementConductAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
