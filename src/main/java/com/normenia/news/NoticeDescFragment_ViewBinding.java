/*
 * Assigns all the fragment's bound fields by looking up each id inside the fragment's inflated
 * layout, and nulls them on unbind. There is only a constructor that takes an explicit source
 * view, matching the ButterKnife.bind(this, view) call in onCreateView.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

import im.delight.android.webview.AdvancedWebView;

public class NoticeDescFragment_ViewBinding implements Unbinder {
  /**
   * Set when binding and cleared by unbind, which uses it to detect a repeated call.
   */
  private NoticeDescFragment target;

  @UiThread
  public NoticeDescFragment_ViewBinding(NoticeDescFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The layout must
    // therefore contain every one of these views, including those the fragment never fills, such
    // as the inbox and second-date views.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    // This field is assigned again in onCreateView right after binding, using the same id.
    target.web_vw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'web_vw'", WebView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.ivDate2 = Utils.findRequiredViewAsType(source, R.id.iv_date2, "field 'ivDate2'", ImageView.class);
    target.tvNoticeDate2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_date2, "field 'tvNoticeDate2'", TextView.class);
    target.tvDiscipline2 = Utils.findRequiredViewAsType(source, R.id.tv_discipline2, "field 'tvDiscipline2'", TextView.class);
    target.webVw2 = Utils.findRequiredViewAsType(source, R.id.web_vw2, "field 'webVw2'", WebView.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.inboxSV = Utils.findRequiredViewAsType(source, R.id.inboxSV, "field 'inboxSV'", ScrollView.class);
    target.noticeSv = Utils.findRequiredViewAsType(source, R.id.noticeSv, "field 'noticeSv'", ScrollView.class);
    // The view with this id has to be an AdvancedWebView, because the fragment calls its loadHtml.
    target.advanced_webview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advanced_webview'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDescFragment target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the destroyed view tree; any
    // later use of these fields before binding again would meet null.
    target.ivImg = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvNoticeDate = null;
    target.web_vw = null;
    target.ivDate = null;
    target.fabAttach = null;
    target.categoryIMG = null;
    target.ivDate2 = null;
    target.tvNoticeDate2 = null;
    target.tvDiscipline2 = null;
    target.webVw2 = null;
    target.inboxLL = null;
    target.noticeLL = null;
    target.inboxSV = null;
    target.noticeSv = null;
    target.advanced_webview = null;
  }
}
