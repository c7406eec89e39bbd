/*
 * Looks up the ten views of a ProgressReportChart by id and stores them in its fields, then clears
 * those fields again in unbind. The one-argument constructor searches from the activity window's
 * decor view, so the content view must already be set. The two-argument form accepts any root
 * view. Each lookup throws an exception naming the quoted field if the id is absent or the view
 * has another class.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.charts.BarChart;

public class ProgressReportChart_ViewBinding implements Unbinder {
  private ProgressReportChart target;

  @UiThread
  public ProgressReportChart_ViewBinding(ProgressReportChart target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportChart_ViewBinding(ProgressReportChart target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPrbook = Utils.findRequiredViewAsType(source, R.id.img_prbook, "field 'imgPrbook'", ImageView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.subjectLL = Utils.findRequiredViewAsType(source, R.id.subject_LL, "field 'subjectLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.txt_xlables = Utils.findRequiredViewAsType(source, R.id.txt_xlables, "field 'txt_xlables'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportChart target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the view fields are nulled, which is what makes any later unbind hit the
    // check above.
    this.target = null;

    // Nulling each view field releases the views even while the activity object is still
    // referenced.
    target.chart = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.imgPrbook = null;
    target.subTv = null;
    target.subjectLL = null;
    target.loading = null;
    target.tvEmpty = null;
    target.txt_xlables = null;
  }
}
