/*
 * Connects a NoticeBoardAdapter.ViewHolder's fields to the views inside one inflated row, and
 * releases them again. The constructor looks up each id under the row's root view and assigns it,
 * failing if a view is missing or has another type, so the row layout must contain all ten ids.
 * unbind clears the target first, so a second call throws, and then nulls every field.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class NoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeBoardAdapter.ViewHolder target;

  @UiThread
  public NoticeBoardAdapter$ViewHolder_ViewBinding(NoticeBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is scoped to source, so ids resolve within this row rather than in other rows of
    // the list.
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.notice_LL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'notice_LL'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's view fields are null, so bind must not be called on this holder
    // again.
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivBurn = null;
    target.ivNoticeNext = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.notice_LL = null;
    target.card = null;
    target.webVw = null;
  }
}
