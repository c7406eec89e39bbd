/*
 * Fills the view fields of a StudDashboardAdapter.VHHeader from the header row's layout, and
 * clears them again on unbind. The constructor looks up seventeen views in the given source view
 * by resource id and assigns each one to the matching holder field. unbind sets those same fields
 * to null and drops the stored holder, so each binding object can be unbound only once.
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

import com.daimajia.slider.library.SliderLayout;
import com.davinder.bdpszirkapur.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class StudDashboardAdapter$VHHeader_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and a second unbind call is
   * refused because of that.
   */
  private StudDashboardAdapter.VHHeader target;

  /**
   * Must run on the UI thread. Every lookup is required: if a view is missing from source or has
   * another class, the lookup raises an error whose message uses the quoted field text, so no
   * holder field is left null here.
   */
  @UiThread
  public StudDashboardAdapter$VHHeader_ViewBinding(StudDashboardAdapter.VHHeader target,
      View source) {
    this.target = target;

    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.mDemoSlider, "field 'mDemoSlider'", SliderLayout.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvStudentClass = Utils.findRequiredViewAsType(source, R.id.tvStudentClass, "field 'tvStudentClass'", TextView.class);
    target.llStudentLayout = Utils.findRequiredViewAsType(source, R.id.llStudentLayout, "field 'llStudentLayout'", RelativeLayout.class);
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.llBackFlip = Utils.findRequiredViewAsType(source, R.id.llBackFlip, "field 'llBackFlip'", LinearLayout.class);
    target.llFrontFlip = Utils.findRequiredViewAsType(source, R.id.llFrontFlip, "field 'llFrontFlip'", LinearLayout.class);
    // The resource id home_back differs from the field name homeBack. The quoted text carries the
    // field name, not the id, for the error message.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", RelativeLayout.class);
    target.llBackCountLayout = Utils.findRequiredViewAsType(source, R.id.llBackCountLayout, "field 'llBackCountLayout'", LinearLayout.class);
    target.tvCenter1 = Utils.findRequiredViewAsType(source, R.id.tvCenter1, "field 'tvCenter1'", TextView.class);
    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.tvCenter2 = Utils.findRequiredViewAsType(source, R.id.tvCenter2, "field 'tvCenter2'", TextView.class);
    target.tvCenter3 = Utils.findRequiredViewAsType(source, R.id.tvCenter3, "field 'tvCenter3'", TextView.class);
    target.tvTopLeft1 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft1, "field 'tvTopLeft1'", TextView.class);
    target.tvTopLeft2 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft2, "field 'tvTopLeft2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudDashboardAdapter.VHHeader target = this.target;
    // The first unbind set target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, and the local copy is used to null them below, so
    // this binding keeps no reference to the holder afterwards.
    this.target = null;

    target.mDemoSlider = null;
    target.ivStuImage = null;
    target.tvCurrentDate = null;
    target.tvStudentName = null;
    target.tvStudentClass = null;
    target.llStudentLayout = null;
    target.flipView = null;
    target.llBackFlip = null;
    target.llFrontFlip = null;
    target.homeBack = null;
    target.llBackCountLayout = null;
    target.tvCenter1 = null;
    target.llMainCard = null;
    target.tvCenter2 = null;
    target.tvCenter3 = null;
    target.tvTopLeft1 = null;
    target.tvTopLeft2 = null;
  }
}
