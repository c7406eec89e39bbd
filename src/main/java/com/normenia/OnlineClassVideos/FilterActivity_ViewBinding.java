/*
 * Wires the views of a FilterActivity screen into that activity's fields through ButterKnife, and
 * clears them again on unbind. The constructor looks up each view by resource id under a root view
 * and stores it in the matching field of the target. unbind() undoes this by nulling the same
 * fields, and it may run only once per binding. Until unbind() runs, the binding keeps a reference
 * to the target, so the activity and its views stay reachable from here.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private FilterActivity target;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run or
   * every required lookup below fails.
   */
  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or of another type, ButterKnife throws an error quoting the field text, so a layout
    // without back_IMG stops binding here.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.SubjectSpinner = Utils.findRequiredViewAsType(source, R.id.SubjectSpinner, "field 'SubjectSpinner'", Spinner.class);
    target.DatePickerLL = Utils.findRequiredViewAsType(source, R.id.DatePickerLL, "field 'DatePickerLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", CardView.class);
    target.ChapterEdT = Utils.findRequiredViewAsType(source, R.id.ChapterEdT, "field 'ChapterEdT'", EditText.class);
    target.TopicEdT = Utils.findRequiredViewAsType(source, R.id.TopicEdT, "field 'TopicEdT'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.DateWiseLL = Utils.findRequiredViewAsType(source, R.id.DateWiseLL, "field 'DateWiseLL'", LinearLayout.class);
    target.Class_Card = Utils.findRequiredViewAsType(source, R.id.Class_Card, "field 'Class_Card'", CardView.class);
    // ClassTv, SectionTv and SuBJECTtV are bound as Spinner views despite their names, so the
    // layout must declare Spinners under these ids.
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", Spinner.class);
    target.Section_Card = Utils.findRequiredViewAsType(source, R.id.Section_Card, "field 'Section_Card'", CardView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", Spinner.class);
    target.Subject_Card = Utils.findRequiredViewAsType(source, R.id.Subject_Card, "field 'Subject_Card'", CardView.class);
    target.SuBJECTtV = Utils.findRequiredViewAsType(source, R.id.SuBJECTtV, "field 'SuBJECTtV'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second call fails fast here, because the target reference was already dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; the activity must not use
    // these fields after unbind().
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.datePicker_Card = null;
    target.SubjectSpinner = null;
    target.DatePickerLL = null;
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
  }
}
