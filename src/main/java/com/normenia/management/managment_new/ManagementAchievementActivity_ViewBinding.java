/*
 * Connects ManagementAchievementActivity's @BindView fields to views in its window and releases
 * them on unbind. The one-argument constructor searches from the window's decor view, so every id
 * is looked up across the whole activity content. The two-argument form accepts any root view.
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

public class ManagementAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private ManagementAchievementActivity target;

  @UiThread
  public ManagementAchievementActivity_ViewBinding(ManagementAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAchievementActivity_ViewBinding(ManagementAchievementActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view type, and names the field
    // in the message. That is why ButterKnife.bind runs after setContentView in onCreate, once all
    // nine views exist.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'categoryRecyclerview'", RecyclerView.class);
    target.inboxRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recyclerView, "field 'inboxRecyclerView'", RecyclerView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The progress bar id comes from the com.payu.payuui R class, just as the toolbar id comes
    // from info.androidhive.barcode.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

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
