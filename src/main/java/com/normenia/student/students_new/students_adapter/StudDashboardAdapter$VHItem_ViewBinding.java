/*
 * Fills the view fields of a StudDashboardAdapter.VHItem from a feature card's layout, and clears
 * them on unbind. The constructor assigns fourteen required views, found by resource id in the
 * source view, to the holder's fields. unbind nulls those fields and the stored holder, and a
 * repeated call throws.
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
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class StudDashboardAdapter$VHItem_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until the first unbind.
   */
  private StudDashboardAdapter.VHItem target;

  /**
   * Must run on the UI thread. A view missing from source, or one of another class, makes the
   * lookup fail with a message naming the quoted field, so the holder never receives null here.
   */
  @UiThread
  public StudDashboardAdapter$VHItem_ViewBinding(StudDashboardAdapter.VHItem target, View source) {
    this.target = target;

    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivModuleImage = Utils.findRequiredViewAsType(source, R.id.ivModuleImage, "field 'ivModuleImage'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tvModuleName, "field 'tvModuleName'", TextView.class);
    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.llBackFlip = Utils.findRequiredViewAsType(source, R.id.llBackFlip, "field 'llBackFlip'", LinearLayout.class);
    target.llFrontFlip = Utils.findRequiredViewAsType(source, R.id.llFrontFlip, "field 'llFrontFlip'", LinearLayout.class);
    // The resource id home_back maps to the field homeBack; only the quoted field name appears in
    // lookup errors.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", RelativeLayout.class);
    target.llBackCountLayout = Utils.findRequiredViewAsType(source, R.id.llBackCountLayout, "field 'llBackCountLayout'", LinearLayout.class);
    target.tvCenter1 = Utils.findRequiredViewAsType(source, R.id.tvCenter1, "field 'tvCenter1'", TextView.class);
    target.tvCenter2 = Utils.findRequiredViewAsType(source, R.id.tvCenter2, "field 'tvCenter2'", TextView.class);
    target.tvCenter3 = Utils.findRequiredViewAsType(source, R.id.tvCenter3, "field 'tvCenter3'", TextView.class);
    target.tvTopLeft1 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft1, "field 'tvTopLeft1'", TextView.class);
    target.tvTopLeft2 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft2, "field 'tvTopLeft2'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because it is what releases the holder's view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudDashboardAdapter.VHItem target = this.target;
    // Reached on any call after the first, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the local copy used for the field resets, so this object holds no
    // reference to the holder once unbind returns.
    this.target = null;

    target.ivBackImage = null;
    target.ivModuleImage = null;
    target.tvModuleName = null;
    target.llMainCard = null;
    target.flipView = null;
    target.llBackFlip = null;
    target.llFrontFlip = null;
    target.homeBack = null;
    target.llBackCountLayout = null;
    target.tvCenter1 = null;
    target.tvCenter2 = null;
    target.tvCenter3 = null;
    target.tvTopLeft1 = null;
    target.tvTopLeft2 = null;
  }
}
