/*
 * Fills the nine annotated view fields of a NotificationCenter and clears them again. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * any given root. Every lookup checks id and type and fails if the view is missing. No click
 * listeners are attached here, so unbind only has to null the fields.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class NotificationCenter_ViewBinding implements Unbinder {
  private NotificationCenter target;

  @UiThread
  public NotificationCenter_ViewBinding(NotificationCenter target) {
    // Uses the decor view so that views anywhere in the window, including the toolbar, can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCenter_ViewBinding(NotificationCenter target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.notificationIMG = Utils.findRequiredViewAsType(source, R.id.notification_IMG, "field 'notificationIMG'", ImageView.class);
    target.notificationTV = Utils.findRequiredViewAsType(source, R.id.notification_TV, "field 'notificationTV'", TextView.class);
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.swNotification, "field 'swNotification'", Switch.class);
    target.noteTV = Utils.findRequiredViewAsType(source, R.id.note_TV, "field 'noteTV'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCenter target = this.target;
    // Only one unbind is allowed; a repeat throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binder no longer holds on to the activity.
    this.target = null;

    target.mTvTitle = null;
    target.notificationIMG = null;
    target.notificationTV = null;
    target.swNotification = null;
    target.noteTV = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
  }
}
