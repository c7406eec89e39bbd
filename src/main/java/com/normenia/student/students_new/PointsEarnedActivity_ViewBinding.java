/*
 * Connects PointsEarnedActivity's view fields to views in a layout, looking each up by id, and
 * later clears them. The one-argument constructor searches the activity's whole decor view; the
 * two-argument one searches a given root. Each lookup fails with the quoted field name in its
 * message when the id is absent or the view has the wrong type. unbind nulls the same fields so
 * the activity no longer holds them, and it may run only once per binding.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class PointsEarnedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private PointsEarnedActivity target;

  @UiThread
  public PointsEarnedActivity_ViewBinding(PointsEarnedActivity target) {
    // The decor view contains the activity's whole content, so the layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsEarnedActivity_ViewBinding(PointsEarnedActivity target, View source) {
    this.target = target;

    // Each lookup throws if source holds no view with the id or the view is not of the given
    // class. The quoted string names the field in that error.
    target.recycle_points_earned = Utils.findRequiredViewAsType(source, R.id.recycle_points_earned, "field 'recycle_points_earned'", RecyclerView.class);
    target.txt_points_title = Utils.findRequiredViewAsType(source, R.id.txt_points_title, "field 'txt_points_title'", TextView.class);
    target.lay_points_header = Utils.findRequiredViewAsType(source, R.id.lay_points_header, "field 'lay_points_header'", LinearLayout.class);
    // This field is a plain View, so it is found without a type check.
    target.line_point_header = Utils.findRequiredView(source, R.id.line_point_header, "field 'line_point_header'");
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    // The field name differs from the id; what must exist in the layout is head_inboxNo_TV.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.badgesTv = Utils.findRequiredViewAsType(source, R.id.badges_tv, "field 'badgesTv'", TextView.class);
    target.champTv = Utils.findRequiredViewAsType(source, R.id.champ_tv, "field 'champTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.catImg = Utils.findRequiredViewAsType(source, R.id.cat_img, "field 'catImg'", ImageView.class);
    target.recycleBadgesGold = Utils.findRequiredViewAsType(source, R.id.recycle_badges_gold, "field 'recycleBadgesGold'", RecyclerView.class);
    target.recycleBadgesSilver = Utils.findRequiredViewAsType(source, R.id.recycle_badges_silver, "field 'recycleBadgesSilver'", RecyclerView.class);
    target.recycleBadgesBronze = Utils.findRequiredViewAsType(source, R.id.recycle_badges_bronze, "field 'recycleBadgesBronze'", RecyclerView.class);
    target.badgesLL = Utils.findRequiredViewAsType(source, R.id.badges_LL, "field 'badgesLL'", LinearLayout.class);
    target.scoreLL = Utils.findRequiredViewAsType(source, R.id.score_LL, "field 'scoreLL'", LinearLayout.class);
    target.layGoldHeader = Utils.findRequiredViewAsType(source, R.id.lay_gold_header, "field 'layGoldHeader'", LinearLayout.class);
    target.laySilverHeader = Utils.findRequiredViewAsType(source, R.id.lay_silver_header, "field 'laySilverHeader'", LinearLayout.class);
    target.layBronzeHeader = Utils.findRequiredViewAsType(source, R.id.lay_bronze_header, "field 'layBronzeHeader'", LinearLayout.class);
    target.layChampHeader = Utils.findRequiredViewAsType(source, R.id.lay_champ_header, "field 'layChampHeader'", LinearLayout.class);
    target.recycleBadgesChamp = Utils.findRequiredViewAsType(source, R.id.recycle_badges_champ, "field 'recycleBadgesChamp'", RecyclerView.class);
    target.champLL = Utils.findRequiredViewAsType(source, R.id.champ_LL, "field 'champLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsEarnedActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its own reference to the activity as well as the
    // activity's view fields.
    this.target = null;

    // Mirrors the constructor: every field bound there is nulled here, so a field added to one
    // list must be added to the other.
    target.recycle_points_earned = null;
    target.txt_points_title = null;
    target.lay_points_header = null;
    target.line_point_header = null;
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.studentImg = null;
    target.badgesTv = null;
    target.champTv = null;
    target.loader = null;
    target.catImg = null;
    target.recycleBadgesGold = null;
    target.recycleBadgesSilver = null;
    target.recycleBadgesBronze = null;
    target.badgesLL = null;
    target.scoreLL = null;
    target.layGoldHeader = null;
    target.laySilverHeader = null;
    target.layBronzeHeader = null;
    target.layChampHeader = null;
    target.recycleBadgesChamp = null;
    target.champLL = null;
  }
}
