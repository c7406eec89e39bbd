/*
 * Looks up each of the fragment's seventeen @BindView fields in the inflated view and clears them
 * on unbind. Only a constructor with an explicit root exists, because a fragment's views live
 * under the view returned from onCreateView rather than directly in a window. Every lookup is
 * required, so the layout passed in must contain all these ids with matching types, or binding
 * throws and names the field. After unbind, each of these fields is null, so any code that touches
 * them, such as the fragment's click listeners, must not run after that point.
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

public class AchievementDescFragment_ViewBinding implements Unbinder {
  private AchievementDescFragment target;

  /**
   * source is the view inflated in onCreateView, which the fragment passes to ButterKnife.bind.
   */
  @UiThread
  public AchievementDescFragment_ViewBinding(AchievementDescFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    // onCreateView looks up the same id again right after binding, so both assignments yield the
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
    target.tvSentTo = Utils.findRequiredViewAsType(source, R.id.tv_sent_to, "field 'tvSentTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of passing
    // silently.
    this.target = null;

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
    target.tvSentTo = null;
  }
}
