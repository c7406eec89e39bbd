/*
 * Fills the student profile activity's view fields by looking each id up in a layout tree, and
 * empties them on unbind. With only the activity, the decor view of its window is the root;
 * otherwise the caller passes the root. Every field is required, so an id missing from the layout
 * or of another view class stops binding with an error naming the field. unbind clears the saved
 * activity first, so a second call throws instead of running twice.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementStudentsProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; null means unbind has already run.
   */
  private ManagementStudentsProfileActivity target;

  @UiThread
  public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target) {
    // Decor view covers the whole window, so it finds views from the content layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target,
      View source) {
    // Saved first so unbind can reach the activity whose fields are assigned below.
    this.target = target;

    // Each call casts the found view to the given class and records it in the activity's field of
    // the same name.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.personalLL = Utils.findRequiredViewAsType(source, R.id.personal_LL, "field 'personalLL'", LinearLayout.class);
    target.attendanceLL = Utils.findRequiredViewAsType(source, R.id.attendance_LL, "field 'attendanceLL'", LinearLayout.class);
    target.conductLL = Utils.findRequiredViewAsType(source, R.id.conduct_LL, "field 'conductLL'", LinearLayout.class);
    target.achievementsLL = Utils.findRequiredViewAsType(source, R.id.achievements_LL, "field 'achievementsLL'", LinearLayout.class);
    target.communicationLL = Utils.findRequiredViewAsType(source, R.id.communication_LL, "field 'communicationLL'", LinearLayout.class);
    target.performanceLL = Utils.findRequiredViewAsType(source, R.id.performance_LL, "field 'performanceLL'", LinearLayout.class);
    target.assessmentLL = Utils.findRequiredViewAsType(source, R.id.assessment_LL, "field 'assessmentLL'", LinearLayout.class);
    target.rankLL = Utils.findRequiredViewAsType(source, R.id.rank_LL, "field 'rankLL'", LinearLayout.class);
    target.analyticsLL = Utils.findRequiredViewAsType(source, R.id.analytics_LL, "field 'analyticsLL'", LinearLayout.class);
    target.headIMG = Utils.findRequiredViewAsType(source, R.id.head_IMG, "field 'headIMG'", ImageView.class);
    target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
    // The activity's onCreate uses these fields right after binding, so each must be present in
    // its layout.
    target.fees_LL = Utils.findRequiredViewAsType(source, R.id.fees_LL, "field 'fees_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentsProfileActivity target = this.target;
    // Throws on a repeated unbind, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity's old layout; code touching
    // them afterwards gets NullPointerException.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.personalLL = null;
    target.attendanceLL = null;
    target.conductLL = null;
    target.achievementsLL = null;
    target.communicationLL = null;
    target.performanceLL = null;
    target.assessmentLL = null;
    target.rankLL = null;
    target.analyticsLL = null;
    target.headIMG = null;
    target.headNameTV = null;
    target.fees_LL = null;
  }
}
