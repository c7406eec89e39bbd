/*
 * Connects RankingActivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each field is looked up by id and checked against its expected type, and a missing or
 * mismatched view throws an error that names the field. unbind nulls all twenty fields the
 * constructor set and can succeed only once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Delegates to the two-argument form with the window's root view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error raised when the view is absent or of another type.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championTv = Utils.findRequiredViewAsType(source, R.id.champion_tv, "field 'championTv'", TextView.class);
    target.classrankRL = Utils.findRequiredViewAsType(source, R.id.classrank_RL, "field 'classrankRL'", RelativeLayout.class);
    target.schoolrankRL = Utils.findRequiredViewAsType(source, R.id.schoolrank_RL, "field 'schoolrankRL'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.subjectSpinner = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subjectSpinner'", MaterialSpinner.class);
    target.classBgTv = Utils.findRequiredViewAsType(source, R.id.classBg_tv, "field 'classBgTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.schoolBgTv = Utils.findRequiredViewAsType(source, R.id.schoolBg_tv, "field 'schoolBgTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    // Each lookup is independent, so the order of these assignments does not matter.
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binder no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout.
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.medalTv = null;
    target.championTv = null;
    target.classrankRL = null;
    target.schoolrankRL = null;
    target.recyclerview = null;
    target.loader = null;
    target.subjectSpinner = null;
    target.classBgTv = null;
    target.classTv = null;
    target.schoolBgTv = null;
    target.schoolTv = null;
    target.studentImg = null;
  }
}
