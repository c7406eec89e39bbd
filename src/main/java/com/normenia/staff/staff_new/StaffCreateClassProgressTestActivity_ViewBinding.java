/*
 * Binds each view field of StaffCreateClassProgressTestActivity to the view with the matching
 * resource id, then clears those fields on request, using Butter Knife's Unbinder contract. A
 * constructor looks up every view under a root view and assigns it to the activity, so the
 * activity can use its fields right after binding. unbind() reverses this once, dropping the
 * activity's view references and its own reference to the activity.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffCreateClassProgressTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as already cleared.
   */
  private StaffCreateClassProgressTestActivity target;

  @UiThread
  public StaffCreateClassProgressTestActivity_ViewBinding(
      StaffCreateClassProgressTestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCreateClassProgressTestActivity_ViewBinding(StaffCreateClassProgressTestActivity target,
      View source) {
    // Kept so unbind() can later reach the same activity and clear what was bound here.
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // string names the field in the error raised when the view is absent or of another type.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id comes from the barcode library's R class rather than the app's, so the inflated
    // layout must contain a Toolbar with that library id.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Bound as an EditText despite the field name, so the layout view with this id must be an
    // EditText.
    target.testnameTv = Utils.findRequiredViewAsType(source, R.id.testname_tv, "field 'testnameTv'", EditText.class);
    target.calendarIMG = Utils.findRequiredViewAsType(source, R.id.calendar_IMG, "field 'calendarIMG'", ImageView.class);
    target.maxmarkET = Utils.findRequiredViewAsType(source, R.id.maxmark_ET, "field 'maxmarkET'", EditText.class);
    target.topicsTv = Utils.findRequiredViewAsType(source, R.id.topics_tv, "field 'topicsTv'", EditText.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.dateTextTV = Utils.findRequiredViewAsType(source, R.id.dateText_TV, "field 'dateTextTV'", TextView.class);
    target.calendarArrowImg = Utils.findRequiredViewAsType(source, R.id.calendarArrow_img, "field 'calendarArrowImg'", ImageView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.publishCalendarIMG = Utils.findRequiredViewAsType(source, R.id.publish_calendar_IMG, "field 'publishCalendarIMG'", ImageView.class);
    target.publishDateTextTV = Utils.findRequiredViewAsType(source, R.id.publish_dateText_TV, "field 'publishDateTextTV'", TextView.class);
    target.publishCalendarArrowImg = Utils.findRequiredViewAsType(source, R.id.publish_calendarArrow_img, "field 'publishCalendarArrowImg'", ImageView.class);
    target.publishDateRL = Utils.findRequiredViewAsType(source, R.id.publish_date_RL, "field 'publishDateRL'", RelativeLayout.class);
    target.passmarkET = Utils.findRequiredViewAsType(source, R.id.passmark_ET, "field 'passmarkET'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // Bound as a TextView, so a Button or any other TextView subclass in the layout also satisfies
    // the cast.
    target.createTestBTN = Utils.findRequiredViewAsType(source, R.id.createTest_BTN, "field 'createTestBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local and nulls the field before clearing, so any later unbind()
    // call reaches the check below and throws.
    StaffCreateClassProgressTestActivity target = this.target;
    // Makes unbind() single-use: a second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so reading any of
    // them after unbinding yields null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.testnameTv = null;
    target.calendarIMG = null;
    target.maxmarkET = null;
    target.topicsTv = null;
    target.tick = null;
    target.mainContent = null;
    target.dateTextTV = null;
    target.calendarArrowImg = null;
    target.dateRL = null;
    target.publishCalendarIMG = null;
    target.publishDateTextTV = null;
    target.publishCalendarArrowImg = null;
    target.publishDateRL = null;
    target.passmarkET = null;
    target.check = null;
    target.createTestBTN = null;
  }
}
