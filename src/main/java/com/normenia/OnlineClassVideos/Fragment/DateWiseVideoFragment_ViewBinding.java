/*
 * Finds the three view fields of DateWiseVideoFragment by id in the inflated layout and stores
 * them in the fragment, then sets them back to null on unbind.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class DateWiseVideoFragment_ViewBinding implements Unbinder {
  private DateWiseVideoFragment target;

  @UiThread
  public DateWiseVideoFragment_ViewBinding(DateWiseVideoFragment target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    // The loading spinner is found by the com.payu.payuui resource id, matching the annotation in
    // the fragment.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateWiseVideoFragment target = this.target;
    // Throws on a second unbind, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
