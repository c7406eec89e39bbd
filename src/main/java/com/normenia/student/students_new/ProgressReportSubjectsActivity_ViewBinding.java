/*
 * Binds the ten views that ProgressReportSubjectsActivity declares with @BindView to its fields,
 * and clears them in unbind. ButterKnife.bind(this) in the activity's onCreate reaches the
 * one-argument constructor, which searches from the window's decor view, so the call must come
 * after setContentView. Each required lookup throws with the quoted field name if the layout lacks
 * the id or the view has another class.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ProgressReportSubjectsActivity_ViewBinding implements Unbinder {
  private ProgressReportSubjectsActivity target;

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target) {
    // The decor view is the window root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target,
      View source) {
    this.target = target;

    target.imgPrbook = Utils.findRequiredViewAsType(source, R.id.img_prbook, "field 'imgPrbook'", ImageView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.prRecyclerview = Utils.findRequiredViewAsType(source, R.id.pr_recyclerview, "field 'prRecyclerview'", RecyclerView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subjectLL = Utils.findRequiredViewAsType(source, R.id.subject_LL, "field 'subjectLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportSubjectsActivity target = this.target;
    // Guards against a second unbind; target is set to null just below, so only the first call
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references the activity holds once its views are torn
    // down.
    target.imgPrbook = null;
    target.subTv = null;
    target.prRecyclerview = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.subjectLL = null;
    target.fab = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
