/*
 * Binds the notice-composition activity's view fields to views found by resource id, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor assigns every field from a given root view and fails as soon as one
 * view is missing or has the wrong type. unbind works only once: it drops the activity reference
 * before nulling each field, so a second call throws.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementNewNoticeBoardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means the bindings were already cleared,
   * which is how unbind detects a repeated call.
   */
  private ManagementNewNoticeBoardActivity target;

  @UiThread
  public ManagementNewNoticeBoardActivity_ViewBinding(ManagementNewNoticeBoardActivity target) {
    // Searches the whole window, so setContentView must already have run; otherwise the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementNewNoticeBoardActivity_ViewBinding(ManagementNewNoticeBoardActivity target,
      View source) {
    // The target is stored before any lookup, although a failed lookup still throws out of the
    // constructor and leaves earlier fields assigned.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class; the quoted field name only labels that error.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smsSwitch = Utils.findRequiredViewAsType(source, R.id.sms_Switch, "field 'smsSwitch'", Switch.class);
    target.calendarRedIMG = Utils.findRequiredViewAsType(source, R.id.calendar_red_IMG, "field 'calendarRedIMG'", ImageView.class);
    target.publishTV = Utils.findRequiredViewAsType(source, R.id.publish_TV, "field 'publishTV'", TextView.class);
    target.calendarsRedIMG = Utils.findRequiredViewAsType(source, R.id.calendars_red_IMG, "field 'calendarsRedIMG'", ImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.fireCB = Utils.findRequiredViewAsType(source, R.id.fire_CB, "field 'fireCB'", CheckBox.class);
    // submitBtn is bound as a LinearLayout, so the activity's field must be declared with a type
    // that a LinearLayout can be assigned to.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.title_ET, "field 'titleET'", EditText.class);
    target.descriptionET = Utils.findRequiredViewAsType(source, R.id.description_ET, "field 'descriptionET'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.pdfLL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdfLL'", LinearLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first while the fields are still reachable for
    // nulling below.
    ManagementNewNoticeBoardActivity target = this.target;
    // A second unbind, or one after a failed bind that never set target, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to these views, so they are no longer
    // held through those fields after unbinding.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smsSwitch = null;
    target.calendarRedIMG = null;
    target.publishTV = null;
    target.calendarsRedIMG = null;
    target.expireTv = null;
    target.fireCB = null;
    target.submitBtn = null;
    target.titleET = null;
    target.descriptionET = null;
    target.loading = null;
    target.pdfLL = null;
    target.galleryLL = null;
    target.cameraLL = null;
    target.selectedIMG = null;
    target.llStandard = null;
    target.spStandard = null;
    target.tvDocName = null;
    target.spinnerRL = null;
  }
}
