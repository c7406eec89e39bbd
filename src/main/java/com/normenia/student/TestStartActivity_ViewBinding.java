/*
 * Connects the activity's view fields to the inflated layout. The one-argument constructor uses
 * the window's decor view as the root, and the two-argument one looks up each id with
 * findRequiredViewAsType, which fails at once if a view is missing or of the wrong type. unbind
 * clears the stored target first and then nulls every field, so a second call throws instead of
 * running twice.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class TestStartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TestStartActivity target;

  @UiThread
  public TestStartActivity_ViewBinding(TestStartActivity target) {
    // The decor view contains whatever setContentView inflated, so this must run after the layout
    // is set, which ButterKnife.bind in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestStartActivity_ViewBinding(TestStartActivity target, View source) {
    this.target = target;

    // The quoted description only appears in the exception message, naming the field whose view
    // was missing or had the wrong class.
    target.recycle_test_start = Utils.findRequiredViewAsType(source, R.id.recycle_test_start, "field 'recycle_test_start'", RecyclerView.class);
    target.card_start = Utils.findRequiredViewAsType(source, R.id.card_start, "field 'card_start'", CardView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
    target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.totPointsTv = Utils.findRequiredViewAsType(source, R.id.tot_points_tv, "field 'totPointsTv'", TextView.class);
    target.boutsTv = Utils.findRequiredViewAsType(source, R.id.bouts_tv, "field 'boutsTv'", TextView.class);
    target.goldCountTv = Utils.findRequiredViewAsType(source, R.id.gold_count_tv, "field 'goldCountTv'", TextView.class);
    target.silverCountTv = Utils.findRequiredViewAsType(source, R.id.silver_count_tv, "field 'silverCountTv'", TextView.class);
    target.bronzeCountTv = Utils.findRequiredViewAsType(source, R.id.bronze_count_tv, "field 'bronzeCountTv'", TextView.class);
    target.championsCountTv = Utils.findRequiredViewAsType(source, R.id.champions_count_tv, "field 'championsCountTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.timeSpentTv = Utils.findRequiredViewAsType(source, R.id.timeSpent_tv, "field 'timeSpentTv'", TextView.class);
    target.avgTimeTv = Utils.findRequiredViewAsType(source, R.id.avgTime_tv, "field 'avgTimeTv'", TextView.class);
    target.quesAttendedTv = Utils.findRequiredViewAsType(source, R.id.quesAttended_tv, "field 'quesAttendedTv'", TextView.class);
    target.testDetailsLL = Utils.findRequiredViewAsType(source, R.id.testDetails_LL, "field 'testDetailsLL'", LinearLayout.class);
    target.startTestLL = Utils.findRequiredViewAsType(source, R.id.startTest_LL, "field 'startTestLL'", LinearLayout.class);
    target.seeDetailsTv = Utils.findRequiredViewAsType(source, R.id.see_details_tv, "field 'seeDetailsTv'", TextView.class);
    target.TestNotTaken_LL = Utils.findRequiredViewAsType(source, R.id.TestNotTaken_LL, "field 'TestNotTaken_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestStartActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object is marked released even though the
    // fields are cleared one by one afterwards.
    this.target = null;

    // The views are nulled so the activity no longer holds references to them after unbinding; any
    // later access through these fields will find null.
    target.recycle_test_start = null;
    target.card_start = null;
    target.ivNavImage = null;
    target.lay_test = null;
    target.progresbar = null;
    target.lay_no_item = null;
    target.titleTv = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.totPointsTv = null;
    target.boutsTv = null;
    target.goldCountTv = null;
    target.silverCountTv = null;
    target.bronzeCountTv = null;
    target.championsCountTv = null;
    target.accuracyTv = null;
    target.timeSpentTv = null;
    target.avgTimeTv = null;
    target.quesAttendedTv = null;
    target.testDetailsLL = null;
    target.startTestLL = null;
    target.seeDetailsTv = null;
    target.TestNotTaken_LL = null;
  }
}
