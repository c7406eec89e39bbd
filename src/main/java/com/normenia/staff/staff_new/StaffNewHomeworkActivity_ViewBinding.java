/*
 * Connects the homework activity's view fields to views in its window and later disconnects them.
 * The constructor looks up each of 26 views by id and assigns it to the matching field of the
 * activity. unbind clears the same fields and drops the activity reference. The two must run in
 * that order and once each, because unbind on an already unbound instance throws.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Holds the activity only between construction and unbind; the field doubles as the "still bound"
 * flag that unbind checks.
 */
public class StaffNewHomeworkActivity_ViewBinding implements Unbinder {
  private StaffNewHomeworkActivity target;

  @UiThread
  public StaffNewHomeworkActivity_ViewBinding(StaffNewHomeworkActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set; otherwise the lookups find nothing and the first required one fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, so the lookups can run against a view other than the decor
   * view. Each findRequiredViewAsType call throws when the id is absent from source or the view
   * has another type, and the quoted field name goes into that error message.
   */
  @UiThread
  public StaffNewHomeworkActivity_ViewBinding(StaffNewHomeworkActivity target, View source) {
    this.target = target;

    target.switch_homework = Utils.findRequiredViewAsType(source, R.id.switch_homework, "field 'switch_homework'", Switch.class);
    target.lay_pick = Utils.findRequiredViewAsType(source, R.id.lay_pick, "field 'lay_pick'", LinearLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id comes from the barcode library's R class rather than the app's, so the
    // layout's toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", RelativeLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.headClassinboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_classinboxNo_TV, "field 'headClassinboxNoTV'", TextView.class);
    target.headSectioninboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_sectioninboxNo_TV, "field 'headSectioninboxNoTV'", TextView.class);
    target.noHomeworkTv = Utils.findRequiredViewAsType(source, R.id.no_homework_tv, "field 'noHomeworkTv'", TextView.class);
    target.assignBTNLL = Utils.findRequiredViewAsType(source, R.id.assignBTN_LL, "field 'assignBTNLL'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.pdf_LL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdf_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffNewHomeworkActivity target = this.target;
    // Reading the field into a local and nulling it before the clears makes a second unbind throw
    // here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even while the activity object lives on; any
    // code touching these fields afterwards sees null.
    target.switch_homework = null;
    target.lay_pick = null;
    target.txt_title = null;
    target.back_IMG = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.cvTopLayout = null;
    target.galleryLL = null;
    target.selectedIMG = null;
    target.etMessage = null;
    target.mainContent = null;
    target.cameraLL = null;
    target.headClassinboxNoTV = null;
    target.headSectioninboxNoTV = null;
    target.noHomeworkTv = null;
    target.assignBTNLL = null;
    target.loader = null;
    target.tvDocName = null;
    target.pdf_LL = null;
  }
}
