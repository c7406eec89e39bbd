/*
 * Connects a ManagementCommunicationActivity to the views of its inflated layout. The constructors
 * look up each view by resource id, cast it to the declared type and store it in the matching
 * field of the activity. unbind later breaks those links. The binding must be created after the
 * layout is set, and it can be unbound only once.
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

public class ManagementCommunicationActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private ManagementCommunicationActivity target;

  @UiThread
  public ManagementCommunicationActivity_ViewBinding(ManagementCommunicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementCommunicationActivity_ViewBinding(ManagementCommunicationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing under source or the view
    // has another type, rather than leaving the field null.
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
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    ManagementCommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they can be released.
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
