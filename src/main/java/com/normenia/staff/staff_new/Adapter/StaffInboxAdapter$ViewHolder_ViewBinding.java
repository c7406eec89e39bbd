/*
 * ButterKnife view binding for StaffInboxAdapter.ViewHolder. The constructor finds each of the
 * eleven row views by id and stores it in the holder field of the same name. unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this class.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class StaffInboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings have already been
   * cleared.
   */
  private StaffInboxAdapter.ViewHolder target;

  @UiThread
  public StaffInboxAdapter$ViewHolder_ViewBinding(StaffInboxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception that names the quoted field if the id is missing from the row layout or
    // the view has a different type.
    target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
    target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
    target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
    target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
    target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
    target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call set target to null. The holder is kept in a
    // local copy so its fields can still be cleared after the reference is dropped.
    StaffInboxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inboxIMG = null;
    target.attachIMG = null;
    target.inboxerNameTV = null;
    target.downloadIMG = null;
    target.classStdTV = null;
    target.typesTV = null;
    target.dateTimeTV = null;
    target.messageTV = null;
    target.llStandard = null;
    target.categoryIMG = null;
    target.inboxLL = null;
  }
}
