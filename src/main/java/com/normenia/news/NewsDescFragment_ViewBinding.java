/*
 * Binds seventeen views of a NewsDescFragment's layout to the fragment's fields by id, then clears
 * them on unbind. Every lookup is required and type-checked, and names its field in the error, so
 * a layout missing any of these ids fails at bind time. That includes the second date and web
 * views and the inbox containers, even though the fragment does not always show them. unbind nulls
 * the saved fragment first, so it can run only once; a second call throws.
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

public class NewsDescFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards means the bindings are cleared.
   */
  private NewsDescFragment target;

  @UiThread
  public NewsDescFragment_ViewBinding(NewsDescFragment target, View source) {
    this.target = target;

    // Each call checks both presence and type, so ivImg must be an ImageView in the layout, or
    // binding stops here with an error naming "ivImg".
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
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
    // The advanced_webview field is looked up as an AdvancedWebView, so the layout must declare
    // that type under this id, not a plain WebView.
    target.advanced_webview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advanced_webview'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDescFragment target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seventeen fields drops the fragment's references to its views, including both
    // WebViews and the AdvancedWebView, while the fragment object itself may live on.
    target.ivImg = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.webVw = null;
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
