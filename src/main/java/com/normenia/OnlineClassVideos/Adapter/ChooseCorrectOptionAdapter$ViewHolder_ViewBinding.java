/*
 * Connects a ChooseCorrectOptionAdapter row holder to its views: the constructor finds the section
 * text view and card layout in the inflated row and stores them in the holder, and unbind sets
 * both back to null.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ChooseCorrectOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCorrectOptionAdapter.ViewHolder target;

  @UiThread
  public ChooseCorrectOptionAdapter$ViewHolder_ViewBinding(ChooseCorrectOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCorrectOptionAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
  }
}
