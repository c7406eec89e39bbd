/*
 * Connects a PremiumItemAdapter.ViewHolder to the views of one inflated row. The constructor finds
 * the image and text views by id and stores them in the holder's fields. unbind clears those
 * fields again, and it may run only once for each binding.
 */
package com.normenia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class PremiumItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PremiumItemAdapter.ViewHolder target;

  @UiThread
  public PremiumItemAdapter$ViewHolder_ViewBinding(PremiumItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the row, and the
    // message names the field. A row layout without either view therefore fails when the holder is
    // built, not later when the row is bound.
    target.PremiumItemImage = Utils.findRequiredViewAsType(source, R.id.PremiumItemImage, "field 'PremiumItemImage'", ImageView.class);
    target.PremiumItem_Tv = Utils.findRequiredViewAsType(source, R.id.PremiumItem_Tv, "field 'PremiumItem_Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumItemAdapter.ViewHolder target = this.target;
    // The target is read into a local and then nulled, so a second unbind finds null and throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PremiumItemImage = null;
    target.PremiumItem_Tv = null;
  }
}
