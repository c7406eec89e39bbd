/*
 * Links a ManagementConductActivity to its layout's views. Each field is looked up by resource id,
 * cast to its declared type and assigned to the activity. unbind clears those assignments, and it
 * may run only once per binding.
 */
package com.normenia.management.managment_new;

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

public class ManagementConductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private ManagementConductActivity target;

  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target) {
    // Looks views up under the decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field, so after the
    // constructor every bound field is non-null.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'categoryRecyclerview'", RecyclerView.class);
    target.inboxRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recyclerView, "field 'inboxRecyclerView'", RecyclerView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind throws the IllegalStateException instead of
    // repeating the work.
    ManagementConductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on each view; the fields are unusable until the activity is
    // bound again.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.categoryRecyclerview = null;
    target.inboxRecyclerView = null;
    target.categoryLL = null;
    target.fab = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
