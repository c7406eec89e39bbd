/*
 * Binds the views of a StaffInboxNewMessage screen to its fields, and later clears them. Either
 * constructor looks up each view by id under a root view and stores it on the target. unbind then
 * nulls every one of those fields and drops the target, so a binding can be unbound only once.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffInboxNewMessage_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind. It is null afterwards, which is how unbind
   * detects a second call.
   */
  private StaffInboxNewMessage target;

  @UiThread
  public StaffInboxNewMessage_ViewBinding(StaffInboxNewMessage target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // screen content. The activity must already have its layout set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffInboxNewMessage_ViewBinding(StaffInboxNewMessage target, View source) {
    // Stored so that unbind knows whose fields to clear.
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class.
    // Otherwise ButterKnife throws an exception that quotes the field description. Fields assigned
    // before a failing lookup stay set.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.sendBTNLL = Utils.findRequiredViewAsType(source, R.id.sendBTN_LL, "field 'sendBTNLL'", LinearLayout.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.pdfLL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdfLL'", LinearLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInboxNewMessage target = this.target;
    // A second unbind arrives here with target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity once unbound.
    this.target = null;

    // Nulling the fields drops the activity's references to its views. The activity must not touch
    // these fields after unbind.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.classLL = null;
    target.loading = null;
    target.mainContent = null;
    target.recyclerView = null;
    target.etMessage = null;
    target.sendBTNLL = null;
    target.tvDocName = null;
    target.selectedIMG = null;
    target.pdfLL = null;
    target.galleryLL = null;
    target.cameraLL = null;
    target.dateTv = null;
    target.dateRL = null;
  }
}
