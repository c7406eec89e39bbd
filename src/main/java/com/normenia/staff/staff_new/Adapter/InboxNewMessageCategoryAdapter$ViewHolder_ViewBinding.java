/*
 * Binds the image, name and container views of one category row of InboxNewMessageCategoryAdapter
 * and releases them. Each lookup uses Utils.findRequiredViewAsType, so a missing view or a view of
 * another type fails at bind time with the quoted field name. unbind() sets the three fields to
 * null.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxNewMessageCategoryAdapter.ViewHolder target;

  @UiThread
  public InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding(
      InboxNewMessageCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxNewMessageCategoryAdapter.ViewHolder target = this.target;
    // unbind() may run only once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
