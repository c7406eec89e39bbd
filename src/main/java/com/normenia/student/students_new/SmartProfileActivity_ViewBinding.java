/*
 * Connects SmartProfileActivity's annotated view fields to views in a layout and clears them
 * again. Each constructor looks up every id under a source view and assigns it to the matching
 * field; Utils.findRequiredViewAsType fails with an exception naming the field when a view is
 * missing or of another type. The one-argument form searches the window's decor view, so it must
 * run after setContentView. unbind nulls every field and the stored target, making a second call
 * an error.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SmartProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SmartProfileActivity target;

  @UiThread
  public SmartProfileActivity_ViewBinding(SmartProfileActivity target) {
    // Decor view is the window root, so every id placed by setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartProfileActivity_ViewBinding(SmartProfileActivity target, View source) {
    this.target = target;

    // The quoted field name is only used to build the error message when the lookup fails.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.class_sec_tv, "field 'classSecTv'", TextView.class);
    target.rollnumberTv = Utils.findRequiredViewAsType(source, R.id.rollnumber_tv, "field 'rollnumberTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.motherNameTv = Utils.findRequiredViewAsType(source, R.id.motherName_tv, "field 'motherNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.admissionNoTv = Utils.findRequiredViewAsType(source, R.id.admissionNo_tv, "field 'admissionNoTv'", TextView.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
    target.aadharTv = Utils.findRequiredViewAsType(source, R.id.aadhar_tv, "field 'aadharTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartProfileActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields, so the binding no longer refers to the activity
    // afterwards.
    this.target = null;

    // Dropping each view reference means the activity stops holding the layout's views once
    // unbound.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.studentImg = null;
    target.studentNameTv = null;
    target.classSecTv = null;
    target.rollnumberTv = null;
    target.fatherNameTv = null;
    target.motherNameTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.addressTv = null;
    target.stuName = null;
    target.admissionNoTv = null;
    target.medalTv = null;
    target.championsTv = null;
    target.dobTv = null;
    target.aadharTv = null;
  }
}
