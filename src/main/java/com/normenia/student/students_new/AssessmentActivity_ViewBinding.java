/*
 * Connects AssessmentActivity's view fields, including the result card, spinner, error panel and
 * loader, to views in its layout, and clears them again. The one-argument constructor searches
 * from the window's decor view and hands off to the two-argument one, which fills each field with
 * a required-view lookup by resource id. The activity then reads those fields in onCreate and in
 * its network callbacks. unbind nulls every field and throws if called a second time, because it
 * clears the stored target before anything else.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Null after unbind, which is how a repeated unbind is detected.
   */
  private AssessmentActivity target;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    // The window's decor view covers the content set by setContentView, so create this after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the stated class. The quoted text
    // names the field in that error, so a layout without one of these ids fails at bind time.
    target.headAssessmentNoTV = Utils.findRequiredViewAsType(source, R.id.head_assessmentNo_TV, "field 'headAssessmentNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.examListRv = Utils.findRequiredViewAsType(source, R.id.examList_rv, "field 'examListRv'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    // The result section and card are looked up for every login type, so the layout must contain
    // them even when the activity hides them.
    target.ViewResultLL = Utils.findRequiredViewAsType(source, R.id.ViewResultLL, "field 'ViewResultLL'", LinearLayout.class);
    target.ViewResultTv = Utils.findRequiredViewAsType(source, R.id.ViewResultTv, "field 'ViewResultTv'", TextView.class);
    target.Card_ViewResult = Utils.findRequiredViewAsType(source, R.id.Card_ViewResult, "field 'Card_ViewResult'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentActivity target = this.target;
    // Calling unbind twice throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    // After this, any activity code or pending network callback that touches these fields gets
    // null views.
    target.headAssessmentNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.spTerms = null;
    target.examListRv = null;
    target.mainContent = null;
    target.loader = null;
    target.errorDialogLL = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
    target.ViewResultLL = null;
    target.ViewResultTv = null;
    target.Card_ViewResult = null;
  }
}
