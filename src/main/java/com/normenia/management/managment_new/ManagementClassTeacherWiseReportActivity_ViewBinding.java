/*
 * Connects the activity's annotated view fields to views in a layout and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type;
 * findRequiredViewAsType throws if the view is absent or of another type, naming the quoted field
 * description in the message. unbind drops the link to the activity, then nulls every field so the
 * views can be released along with the layout.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementClassTeacherWiseReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private ManagementClassTeacherWiseReportActivity target;

  @UiThread
  public ManagementClassTeacherWiseReportActivity_ViewBinding(
      ManagementClassTeacherWiseReportActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // no ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassTeacherWiseReportActivity_ViewBinding(
      ManagementClassTeacherWiseReportActivity target, View source) {
    // Kept so unbind can later reach the same activity's fields.
    this.target = target;

    // Each lookup assigns straight into a package-visible field of the activity, which is why
    // those fields are not private. A failed lookup stops the constructor, leaving the fields
    // assigned before it set.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // dateTv and calendarFL are the views the date picker code relies on; a layout lacking them
    // fails here rather than at first use.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
    target.scheduleTestTV = Utils.findRequiredViewAsType(source, R.id.scheduleTest_TV, "field 'scheduleTestTV'", TextView.class);
    target.newlyAddedTV = Utils.findRequiredViewAsType(source, R.id.newlyAdded_TV, "field 'newlyAddedTV'", TextView.class);
    target.markPunchedTV = Utils.findRequiredViewAsType(source, R.id.markPunched_TV, "field 'markPunchedTV'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.scheduleRL = Utils.findRequiredViewAsType(source, R.id.schedule_RL, "field 'scheduleRL'", RelativeLayout.class);
    target.newlyAddedRL = Utils.findRequiredViewAsType(source, R.id.newlyAdded_RL, "field 'newlyAddedRL'", RelativeLayout.class);
    target.markPunchedRL = Utils.findRequiredViewAsType(source, R.id.markPunched_RL, "field 'markPunchedRL'", RelativeLayout.class);
    target.teacherwiseFL = Utils.findRequiredViewAsType(source, R.id.teacherwise_FL, "field 'teacherwiseFL'", FrameLayout.class);
    target.classwiseFL = Utils.findRequiredViewAsType(source, R.id.classwise_FL, "field 'classwiseFL'", FrameLayout.class);
    target.studentwiseFL = Utils.findRequiredViewAsType(source, R.id.studentwise_FL, "field 'studentwiseFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields can still be nulled through
    // it.
    ManagementClassTeacherWiseReportActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields are null, so code touching them must run only while
    // the bindings are in place.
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
    target.scheduleTestTV = null;
    target.newlyAddedTV = null;
    target.markPunchedTV = null;
    target.mainContent = null;
    target.scheduleRL = null;
    target.newlyAddedRL = null;
    target.markPunchedRL = null;
    target.teacherwiseFL = null;
    target.classwiseFL = null;
    target.studentwiseFL = null;
  }
}
