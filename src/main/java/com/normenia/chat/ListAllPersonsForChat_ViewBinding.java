/*
 * Binds ListAllPersonsForChat's list and progress bar by id from the inflated root, and sets them
 * back to null on unbind. findRequiredViewAsType throws if either view is missing from the layout
 * or has another type.
 */
package com.normenia.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ListAllPersonsForChat_ViewBinding implements Unbinder {
  private ListAllPersonsForChat target;

  @UiThread
  public ListAllPersonsForChat_ViewBinding(ListAllPersonsForChat target, View source) {
    this.target = target;

    target.lvPersonsForChat = Utils.findRequiredViewAsType(source, R.id.lvPersonsForChat, "field 'lvPersonsForChat'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAllPersonsForChat target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPersonsForChat = null;
    target.loading = null;
  }
}
