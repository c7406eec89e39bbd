/*
 * Connects ViewTopicProgress's list, three spinners and progress bar to views found by id in the
 * inflated layout, and nulls those fields again on unbind.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ViewTopicProgress_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ViewTopicProgress target;

  @UiThread
  public ViewTopicProgress_ViewBinding(ViewTopicProgress target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type, naming the field
    // in the message.
    target.lvTopicsList = Utils.findRequiredViewAsType(source, R.id.lvTopicsList, "field 'lvTopicsList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    // The progress bar's id is taken from com.payu.payuui.R rather than the app's own R class.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTopicProgress target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
