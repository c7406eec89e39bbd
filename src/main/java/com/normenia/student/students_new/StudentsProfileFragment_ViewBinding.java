/*
 * Connects StudentsProfileFragment's @BindView fields to the inflated layout and later releases
 * them. ButterKnife.bind in the fragment's onCreateView creates this object, and the constructor
 * looks up each view id inside the source view and assigns it to the matching field. The fragment
 * calls unbind() from onDestroyView, which nulls those same fields. Every lookup is required, so a
 * missing id or a view of the wrong type fails at bind time instead of leaving a null field.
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

public class StudentsProfileFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value means the bindings have already been released.
   */
  private StudentsProfileFragment target;

  /**
   * Must run on the main thread; source is the root view returned by inflate, and each quoted
   * field name appears in the exception message when its view is absent or has another type.
   */
  @UiThread
  public StudentsProfileFragment_ViewBinding(StudentsProfileFragment target, View source) {
    this.target = target;

    // Each id-to-field pair matches a @BindView annotation, so a new bound view needs a line here
    // and a matching null in unbind.
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.admissionNoTv = Utils.findRequiredViewAsType(source, R.id.admissionNo_tv, "field 'admissionNoTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.class_sec_tv, "field 'classSecTv'", TextView.class);
    target.rollnumberTv = Utils.findRequiredViewAsType(source, R.id.rollnumber_tv, "field 'rollnumberTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.motherNameTv = Utils.findRequiredViewAsType(source, R.id.motherName_tv, "field 'motherNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.aadharTv = Utils.findRequiredViewAsType(source, R.id.aadhar_tv, "field 'aadharTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
    target.personal_LL = Utils.findRequiredViewAsType(source, R.id.personal_LL, "field 'personal_LL'", LinearLayout.class);
    target.rank_LL = Utils.findRequiredViewAsType(source, R.id.rank_LL, "field 'rank_LL'", LinearLayout.class);
    target.analytics_LL = Utils.findRequiredViewAsType(source, R.id.analytics_LL, "field 'analytics_LL'", LinearLayout.class);
    target.lay_personal_info = Utils.findRequiredViewAsType(source, R.id.lay_personal_info, "field 'lay_personal_info'", LinearLayout.class);
    target.ViewResult_tv = Utils.findRequiredViewAsType(source, R.id.ViewResult_tv, "field 'ViewResult_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsProfileFragment target = this.target;
    // A second unbind fails loudly here instead of silently re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed views, so they can be
    // collected while the fragment object lives on, as it does on the back stack.
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.studentImg = null;
    target.stuName = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.medalTv = null;
    target.layBadges = null;
    target.championsTv = null;
    target.layChampion = null;
    target.admissionNoTv = null;
    target.studentNameTv = null;
    target.classSecTv = null;
    target.rollnumberTv = null;
    target.fatherNameTv = null;
    target.motherNameTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.addressTv = null;
    target.aadharTv = null;
    target.dobTv = null;
    target.personal_LL = null;
    target.rank_LL = null;
    target.analytics_LL = null;
    target.lay_personal_info = null;
    target.ViewResult_tv = null;
  }
}
