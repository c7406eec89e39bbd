/*
 * Connects InboxDescFragment's view fields to the views of an inflated layout, and disconnects
 * them again. The constructor looks up each id in source and casts it to the field's type, failing
 * at once when a view is missing or has another type. unbind nulls the same fields and drops the
 * target, so a binding can be cleared only once.
 */
package com.normenia.student.students_new;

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

public class InboxDescFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this object sets; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private InboxDescFragment target;

  @UiThread
  public InboxDescFragment_ViewBinding(InboxDescFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if the id is absent from source, so a
    // layout mismatch points straight at the field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    // Binds the same id that onCreateView also looks up by hand, so both assignments yield the
    // same WebView.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment while any later unbind sees null and throws.
    InboxDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be garbage-collected while the fragment object
    // itself lives on.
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
  }
}
