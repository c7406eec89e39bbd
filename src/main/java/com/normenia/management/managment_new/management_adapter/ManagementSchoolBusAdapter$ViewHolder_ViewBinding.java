/*
 * Wires each view field of the bus adapter's ViewHolder to its view in an inflated row, and clears
 * those fields again on unbind. The constructor runs once per holder, when ButterKnife.bind is
 * called from the ViewHolder constructor. unbind may then be called once; a second call finds
 * target already null and throws.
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

public class ManagementSchoolBusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * spent.
   */
  private ManagementSchoolBusAdapter.ViewHolder target;

  @UiThread
  public ManagementSchoolBusAdapter$ViewHolder_ViewBinding(ManagementSchoolBusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row for the id and throws an exception naming the field if the id
    // is missing or the view has another type, so the layout must contain every id listed here.
    target.busnumberTv = Utils.findRequiredViewAsType(source, R.id.busnumber_tv, "field 'busnumberTv'", TextView.class);
    target.busNumberLL = Utils.findRequiredViewAsType(source, R.id.busNumber_LL, "field 'busNumberLL'", LinearLayout.class);
    // This field is a plain View, so no type check is made for it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.busnameTv = Utils.findRequiredViewAsType(source, R.id.busname_tv, "field 'busnameTv'", TextView.class);
    target.busNameLL = Utils.findRequiredViewAsType(source, R.id.busName_LL, "field 'busNameLL'", LinearLayout.class);
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busTypeTv = Utils.findRequiredViewAsType(source, R.id.busType_Tv, "field 'busTypeTv'", TextView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.conductorsCountTv = Utils.findRequiredViewAsType(source, R.id.conductorsCount_tv, "field 'conductorsCountTv'", TextView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    target.busCV = Utils.findRequiredViewAsType(source, R.id.bus_CV, "field 'busCV'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSchoolBusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above rather than working
    // on an already released holder.
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder object is
    // still reachable.
    target.busnumberTv = null;
    target.busNumberLL = null;
    target.view = null;
    target.busnameTv = null;
    target.busNameLL = null;
    target.headBusNoTV = null;
    target.busTypeTv = null;
    target.busSeatTV = null;
    target.conductorsCountTv = null;
    target.driverNameTV = null;
    target.busCV = null;
  }
}
