/*
 * Connects the eleven view fields of SentMessageAdapter.ViewHolder to views in one row, as used by
 * ButterKnife.bind in that holder's constructor. The constructor looks up each id under the given
 * root view and casts the result to the field's type. unbind clears the same fields and drops the
 * stored holder so the row's views are no longer referenced from here.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SentMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SentMessageAdapter.ViewHolder target;

  @UiThread
  public SentMessageAdapter$ViewHolder_ViewBinding(SentMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // naming the field in the message, so the row layout must contain every id listed here.
    target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
    target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
    target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
    target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
    target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
    target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentMessageAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the holder even though the fields
    // are reset afterwards.
    this.target = null;

    target.inboxIMG = null;
    target.attachIMG = null;
    target.inboxerNameTV = null;
    target.downloadIMG = null;
    target.classStdTV = null;
    target.typesTV = null;
    target.dateTimeTV = null;
    target.messageTV = null;
    target.categoryIMG = null;
    target.llStandard = null;
    target.inboxLL = null;
  }
}
