/*
 * Fills DriverDetails' back icon, toolbar and three text fields from a view tree, and nulls them
 * again on unbind. The activity uses these fields only after its ButterKnife.bind call has run
 * this constructor.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Binds DriverDetails' views and clears them again on unbind.
 */
public class DriverDetails_ViewBinding implements Unbinder {
  private DriverDetails target;

  @UiThread
  public DriverDetails_ViewBinding(DriverDetails target) {
    // Searches the whole window from its decor view, which holds these ids only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetails_ViewBinding(DriverDetails target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent from the tree or the view is of another type,
    // rather than leaving a null field.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.busNameTv = Utils.findRequiredViewAsType(source, R.id.busName_tv, "field 'busNameTv'", TextView.class);
    target.busnoTV = Utils.findRequiredViewAsType(source, R.id.busno_TV, "field 'busnoTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.location_TV, "field 'locationTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetails target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.toolbar = null;
    target.busNameTv = null;
    target.busnoTV = null;
    target.locationTV = null;
  }
}
