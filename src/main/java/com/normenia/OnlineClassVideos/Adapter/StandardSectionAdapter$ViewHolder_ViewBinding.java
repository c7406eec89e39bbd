/*
 * Connects a StandardSectionAdapter row holder to its four views: the constructor looks up the
 * section text, card layout, image and checkbox in the inflated row and stores them in the holder,
 * and unbind sets all four back to null.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StandardSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StandardSectionAdapter.ViewHolder target;

  @UiThread
  public StandardSectionAdapter$ViewHolder_ViewBinding(StandardSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view has another type, so the row layout
    // must contain all four views.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.SelectSectionCheckbox = Utils.findRequiredViewAsType(source, R.id.SelectSectionCheckbox, "field 'SelectSectionCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardSectionAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
    target.rightImg = null;
    target.SelectSectionCheckbox = null;
  }
}
