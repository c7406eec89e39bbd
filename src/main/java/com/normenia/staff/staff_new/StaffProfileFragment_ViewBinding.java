/*
 * Connects a StaffProfileFragment's view fields to the views in an inflated layout, and later
 * detaches them. The constructor takes the fragment and the root view to search, and stores each
 * required child view in the matching fragment field. unbind() clears the stored fragment and then
 * sets every one of those fields to null. The two calls are meant to come in pairs: construct once
 * the layout exists, then call unbind() once. A second unbind() throws.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * As an Unbinder, an instance is the handle the fragment keeps so it can later call unbind(). Each
 * instance serves exactly one fragment.
 */
public class StaffProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. It is non-null from construction until the first unbind(), and that
   * null check is what makes a second unbind() fail.
   */
  private StaffProfileFragment target;

  /**
   * There is no decor-view overload here, so the caller must pass a root view that already holds
   * every listed ID. This must run on the UI thread, because it reads and stores live views.
   */
  @UiThread
  public StaffProfileFragment_ViewBinding(StaffProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is missing from source, or the view is not the given
    // class, ButterKnife throws IllegalStateException and names the field from the quoted label.
    // Binding stops at that field, so any fields after it stay unset.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
    target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
    target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
    target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
    target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
    target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
    target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
    target.teacherHeaderNameTv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderNameTv'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.phoneHeaderTv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeaderTv'", TextView.class);
    target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_Tv, "field 'maritalTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffProfileFragment target = this.target;
    // Fails loudly instead of silently nulling an already-cleared target twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields, so the binding no longer holds the fragment even if
    // a later step fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. A fragment can
    // outlive its views, and these references would otherwise keep them in memory.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.layBadges = null;
    target.layChampion = null;
    target.starLL = null;
    target.rlTopBar = null;
    target.bottomClassPhoneLL = null;
    target.teachersNameTV = null;
    target.dobTeachersTV = null;
    target.dojTeachersTV = null;
    target.designationTV = null;
    target.teachersIMG = null;
    target.teacherPhoneTv = null;
    target.fatherNameTv = null;
    target.emailTeachersTv = null;
    target.addressTeachersTv = null;
    target.teacherHeaderNameTv = null;
    target.classSec = null;
    target.phoneHeaderTv = null;
    target.maritalTv = null;
  }
}
