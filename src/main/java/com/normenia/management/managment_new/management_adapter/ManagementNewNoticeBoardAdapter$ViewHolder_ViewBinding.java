/*
 * Looks up the three views of a category row in the inflated item layout, stores them in the
 * holder's fields, and clears those fields on unbind. The constructor fills the holder and unbind
 * can run only once after it.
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

public class ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNewNoticeBoardAdapter.ViewHolder target;

  @UiThread
  public ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding(ManagementNewNoticeBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from the layout or the view
    // has another class, so layout ids and field types must change together.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewNoticeBoardAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
