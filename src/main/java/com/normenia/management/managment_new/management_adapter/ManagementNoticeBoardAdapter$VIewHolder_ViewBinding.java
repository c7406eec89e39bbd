/*
 * Fills the nine view fields of a notice-row holder from its inflated layout and nulls them on
 * unbind. The constructor runs once per holder. Unbind may follow only once, because a second call
 * finds no target and throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementNoticeBoardAdapter$VIewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Clearing it is what makes a repeated unbind
   * detectable.
   */
  private ManagementNoticeBoardAdapter.VIewHolder target;

  @UiThread
  public ManagementNoticeBoardAdapter$VIewHolder_ViewBinding(
      ManagementNoticeBoardAdapter.VIewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent or the view has a different
    // class. For example, R.id.card must resolve to a CardView.
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", RelativeLayout.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNoticeBoardAdapter.VIewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder's fields drops its references to the row's views once the bindings are
    // released.
    this.target = null;

    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivBurn = null;
    target.noticeLL = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.tvNoticeContent = null;
    target.card = null;
  }
}
