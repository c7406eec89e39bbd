/*
 * Looks up the eleven views of a NewsAdapter.ViewHolder in its item view and assigns them to the
 * holder's fields, then clears them on unbind. Each lookup checks that the view exists and has the
 * right type, and names the field in its error. A layout without one of these ids therefore fails
 * when the holder is created, not when the field is first used. unbind nulls the saved target
 * first, so a second call throws.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The order of lookups does not matter here; only each id-to-field pairing does.
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.newsIMG = Utils.findRequiredViewAsType(source, R.id.news_IMG, "field 'newsIMG'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.newsadapLL = Utils.findRequiredViewAsType(source, R.id.newsadap_LL, "field 'newsadapLL'", LinearLayout.class);
    target.newsFL = Utils.findRequiredViewAsType(source, R.id.news_FL, "field 'newsFL'", FrameLayout.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to its views, including the WebView, even
    // while the holder itself is still referenced.
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.noticeLL = null;
    target.ivDate = null;
    target.newsIMG = null;
    target.tvNoticeDate = null;
    target.dateLL = null;
    target.tvNoticeContent = null;
    target.newsadapLL = null;
    target.newsFL = null;
    target.webVw = null;
  }
}
