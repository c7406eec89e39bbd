/*
 * Binds the three views of a class card row to the fields of
 * ManagementClassProgressReportAdapter.ViewHolder and clears them again. ButterKnife.bind in that
 * holder finds this class by its name and runs the constructor once for each inflated row. The
 * returned Unbinder's unbind nulls the fields and may run only once, since a second call finds the
 * target already cleared and throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementClassProgressReportAdapter.ViewHolder target;

  @UiThread
  public ManagementClassProgressReportAdapter$ViewHolder_ViewBinding(
      ManagementClassProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, so
    // a layout change makes row creation fail rather than leave a null field.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassProgressReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
