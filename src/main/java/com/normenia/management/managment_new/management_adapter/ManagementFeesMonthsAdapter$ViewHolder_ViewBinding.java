/*
 * Wires the three views of one fees-month row into ManagementFeesMonthsAdapter.ViewHolder. The
 * constructor looks each view up by id under the given root and assigns it to the holder's field.
 * Later, unbind nulls those fields and drops the holder reference, so it can run only once.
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

public class ManagementFeesMonthsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementFeesMonthsAdapter.ViewHolder target;

  @UiThread
  public ManagementFeesMonthsAdapter$ViewHolder_ViewBinding(ManagementFeesMonthsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class, so the row layout must contain all three ids with matching types.
    target.monthsTV = Utils.findRequiredViewAsType(source, R.id.months_TV, "field 'monthsTV'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFeesMonthsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. Clearing it first makes a second call throw instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthsTV = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
