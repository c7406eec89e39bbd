/*
 * Connects the view fields of StaffHomeworkActivity to the views of its layout and clears them
 * again. The one-argument constructor roots the search at the activity window's decor view and
 * passes on to the two-argument one, which fills twenty-three fields in turn. unbind nulls those
 * same fields and works only once, throwing on a repeat call.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

/**
 * Binding for StaffHomeworkActivity. Each field must exist in the layout with the given type, or
 * construction throws.
 */
public class StaffHomeworkActivity_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private StaffHomeworkActivity target;

  @UiThread
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target) {
    // The decor view holds the content only after setContentView, so the activity must set its
    // layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception message when the id is missing or the
    // view has another class. A failure midway leaves the earlier fields set and the later ones
    // untouched.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerText = Utils.findRequiredViewAsType(source, R.id.spinner_text, "field 'spinnerText'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The field name differs from the id head_inboxNo_TV; renaming either side needs the matching
    // change here.
    target.tvHeadInbox = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'tvHeadInbox'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", RelativeLayout.class);
    // The FloatingActionButton class must match the view declared in the layout, or the cast check
    // throws.
    target.fab_homework = Utils.findRequiredViewAsType(source, R.id.fab_homework, "field 'fab_homework'", FloatingActionButton.class);
    target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacher_IMG, "field 'teacherIMG'", ImageView.class);
    target.subjectsTv = Utils.findRequiredViewAsType(source, R.id.subjects_tv, "field 'subjectsTv'", TextView.class);
    target.degreeTv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degreeTv'", TextView.class);
    target.ClassSecTV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSecTV'", TextView.class);
    target.lecturesTv = Utils.findRequiredViewAsType(source, R.id.lectures_tv, "field 'lecturesTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    // teacherDetailLL must be a LinearLayout, like headSubInboxLL above; a layout that swaps it
    // for another group class breaks binding.
    target.teacherDetailLL = Utils.findRequiredViewAsType(source, R.id.teacher_detail_LL, "field 'teacherDetailLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffHomeworkActivity target = this.target;
    // A repeat call throws here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above sees the released state on any later call.
    this.target = null;

    // Nulling every bound view lets the activity drop its layout after unbind; the fields must not
    // be used again afterwards.
    target.appbar = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.spinner = null;
    target.spinnerText = null;
    target.tvToolbarTitle = null;
    target.tvHeadInbox = null;
    target.headSubInboxLL = null;
    target.spinnerRL = null;
    target.fab_homework = null;
    target.teacherIMG = null;
    target.subjectsTv = null;
    target.degreeTv = null;
    target.ClassSecTV = null;
    target.lecturesTv = null;
    target.ratingTv = null;
    target.teacherDetailLL = null;
    target.backIMG = null;
    target.tvTotalLable = null;
    target.ivImage = null;
  }
}
