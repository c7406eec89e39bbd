/*
 * Binds the six header views of BusInboxAdapter.HeaderViewHolder by looking each id up in the
 * given source view and casting it, then releases them on unbind. The constructor must run before
 * unbind, and unbind may run only once for each binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class BusInboxAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private BusInboxAdapter.HeaderViewHolder target;

  @UiThread
  public BusInboxAdapter$HeaderViewHolder_ViewBinding(BusInboxAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the view is not of
    // the requested class. The quoted field name goes into that error message.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tvEta, "field 'tvEta'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", ImageView.class);
    target.ivSchoolBus = Utils.findRequiredViewAsType(source, R.id.ivSchoolBus, "field 'ivSchoolBus'", ImageView.class);
    target.rlBusDriver = Utils.findRequiredViewAsType(source, R.id.rl_bus_driver, "field 'rlBusDriver'", RelativeLayout.class);
    target.rlSchoolBus = Utils.findRequiredViewAsType(source, R.id.rl_school_bus, "field 'rlSchoolBus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusInboxAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.tvEta = null;
    target.ivDriver = null;
    target.ivSchoolBus = null;
    target.rlBusDriver = null;
    target.rlSchoolBus = null;
  }
}
