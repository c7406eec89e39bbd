/*
 * Connects the views of the OnlineClassActivity screen to its fields by resource id and drops them
 * again in unbind(). The lookups cover a toolbar, a tab strip with a pager, a video list, two
 * floating buttons, and the filter controls whose ids and field names also appear in
 * FilterActivity's binding. Each lookup is required, so the layout must hold every one of these
 * ids with the stated type. unbind() may run once and leaves all the fields null.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class OnlineClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value afterwards is what makes a repeated
   * unbind() throw.
   */
  private OnlineClassActivity target;

  @UiThread
  public OnlineClassActivity_ViewBinding(OnlineClassActivity target) {
    // The decor view covers the whole window, so views anywhere in the content set by
    // setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassActivity_ViewBinding(OnlineClassActivity target, View source) {
    this.target = target;

    // backIMG, tvToolbarTitle and mainContent take ids spelled differently from the field
    // (back_IMG, tv_toolbar_title, main_content); the other fields match their ids.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.VideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.VideoListRecyclerView, "field 'VideoListRecyclerView'", RecyclerView.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.SubjectSpinner = Utils.findRequiredViewAsType(source, R.id.SubjectSpinner, "field 'SubjectSpinner'", Spinner.class);
    target.DatePickerLL = Utils.findRequiredViewAsType(source, R.id.DatePickerLL, "field 'DatePickerLL'", LinearLayout.class);
    // fab and scrollToTop are separate FloatingActionButton lookups with their own ids, so the
    // layout needs both.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", CardView.class);
    target.ChapterEdT = Utils.findRequiredViewAsType(source, R.id.ChapterEdT, "field 'ChapterEdT'", EditText.class);
    target.TopicEdT = Utils.findRequiredViewAsType(source, R.id.TopicEdT, "field 'TopicEdT'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.DateWiseLL = Utils.findRequiredViewAsType(source, R.id.DateWiseLL, "field 'DateWiseLL'", LinearLayout.class);
    target.Class_Card = Utils.findRequiredViewAsType(source, R.id.Class_Card, "field 'Class_Card'", CardView.class);
    // ClassTv, SectionTv and SuBJECTtV are looked up as Spinner despite the Tv endings, and a
    // TextView under these ids would fail the type check.
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", Spinner.class);
    target.Section_Card = Utils.findRequiredViewAsType(source, R.id.Section_Card, "field 'Section_Card'", CardView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", Spinner.class);
    target.Subject_Card = Utils.findRequiredViewAsType(source, R.id.Subject_Card, "field 'Subject_Card'", CardView.class);
    target.SuBJECTtV = Utils.findRequiredViewAsType(source, R.id.SuBJECTtV, "field 'SuBJECTtV'", Spinner.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", FloatingActionButton.class);
    // FilterLayout is bound as an ImageView, not a layout container, so its id must name an
    // ImageView.
    target.FilterLayout = Utils.findRequiredViewAsType(source, R.id.FilterLayout, "field 'FilterLayout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineClassActivity target = this.target;
    // Reading the field into a local first lets it be nulled before the views are released; a null
    // here means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added above
    // needs a matching line here, or the activity keeps that view after unbinding.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.VideoListRecyclerView = null;
    target.datePicker_Card = null;
    target.SubjectSpinner = null;
    target.DatePickerLL = null;
    target.fab = null;
    target.loading = null;
    target.SubmitBtn = null;
    target.ChapterEdT = null;
    target.TopicEdT = null;
    target.dateTv = null;
    target.SubjectFilterLL = null;
    target.DateWiseLL = null;
    target.Class_Card = null;
    target.ClassTv = null;
    target.Section_Card = null;
    target.SectionTv = null;
    target.Subject_Card = null;
    target.SuBJECTtV = null;
    target.scrollToTop = null;
    target.FilterLayout = null;
  }
}
