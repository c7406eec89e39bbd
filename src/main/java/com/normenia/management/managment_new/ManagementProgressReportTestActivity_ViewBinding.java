/*
 * ButterKnife binding for ManagementProgressReportTestActivity. The constructors look up every
 * view the activity marks with @BindView and assign it to the matching field, and unbind sets
 * those fields back to null. Binding must happen after the activity's layout is set, since the
 * lookups run against views already in the hierarchy.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementProgressReportTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private ManagementProgressReportTestActivity target;

  @UiThread
  public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view, which
    // holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type. A layout change that drops or retypes one of these views therefore breaks
    // binding in onCreate rather than later.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
    target.firstLL = Utils.findRequiredViewAsType(source, R.id.first_LL, "field 'firstLL'", LinearLayout.class);
    target.scheduleCard = Utils.findRequiredViewAsType(source, R.id.schedule_card, "field 'scheduleCard'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.newlyAddedCard = Utils.findRequiredViewAsType(source, R.id.newlyAdded_card, "field 'newlyAddedCard'", RelativeLayout.class);
    target.markPunchCard = Utils.findRequiredViewAsType(source, R.id.markPunch_card, "field 'markPunchCard'", RelativeLayout.class);
    target.testsCount = Utils.findRequiredViewAsType(source, R.id.tests_count, "field 'testsCount'", TextView.class);
    target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_LL, "field 'secondLL'", LinearLayout.class);
    target.thirdLL = Utils.findRequiredViewAsType(source, R.id.third_LL, "field 'thirdLL'", LinearLayout.class);
    target.testNewCount = Utils.findRequiredViewAsType(source, R.id.testNewCount, "field 'testNewCount'", TextView.class);
    target.testPunchedCount = Utils.findRequiredViewAsType(source, R.id.testPunchedCount, "field 'testPunchedCount'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportTestActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this the activity
    // must not touch any bound view.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.dateTv = null;
    target.calendarFL = null;
    target.firstLL = null;
    target.scheduleCard = null;
    target.recyclerview = null;
    target.mainContent = null;
    target.newlyAddedCard = null;
    target.markPunchCard = null;
    target.testsCount = null;
    target.secondLL = null;
    target.thirdLL = null;
    target.testNewCount = null;
    target.testPunchedCount = null;
    target.loader = null;
  }
}
