/*
 * Fills ManagementHomeWorkReportActivity's annotated fields with the views from its layout using
 * ButterKnife, and nulls them in unbind(). The one-argument constructor searches the window's
 * decor view and passes that root to the second constructor, which does the lookups. unbind()
 * works once only, because it clears its stored target first.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementHomeWorkReportActivity_ViewBinding implements Unbinder {
  private ManagementHomeWorkReportActivity target;

  @UiThread
  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target) {
    // The decor view covers the whole window, so setContentView must already have run for the ids
    // to resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different class. The activity
    // therefore cannot start with a layout lacking any of these eleven views.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The search box is bound as an EditText; the activity attaches its filter watcher to this
    // field.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searchET'", EditText.class);
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.search_LL, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeWorkReportActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any callback that still
    // touches them will fail.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.dateText = null;
    target.dateRL = null;
    target.recyclerView = null;
    target.loading = null;
    target.tvEmpty = null;
    target.searchET = null;
    target.searchLL = null;
  }
}
