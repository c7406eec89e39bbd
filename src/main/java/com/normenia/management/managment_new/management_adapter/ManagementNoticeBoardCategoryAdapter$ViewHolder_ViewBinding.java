/*
 * Finds the icon, name and container views of a category row, stores them in the holder, and nulls
 * them on unbind. Unbind is allowed once, since a repeat finds the target cleared and throws.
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

public class ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNoticeBoardCategoryAdapter.ViewHolder target;

  @UiThread
  public ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding(
      ManagementNoticeBoardCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class,
    // so the layout must keep these three ids and types.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNoticeBoardCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
