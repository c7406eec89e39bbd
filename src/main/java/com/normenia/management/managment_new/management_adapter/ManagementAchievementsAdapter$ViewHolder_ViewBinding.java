/*
 * Connects a row's ViewHolder fields to the views in its inflated layout and later releases them.
 * The constructor looks up each view by resource id and stores it in the matching holder field.
 * unbind clears the same fields and the saved target, so it can run once for each binding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementAchievementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ManagementAchievementsAdapter.ViewHolder target;

  @UiThread
  public ManagementAchievementsAdapter$ViewHolder_ViewBinding(ManagementAchievementsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under the given id. Otherwise ButterKnife
    // throws with the quoted field description in its message, so a layout that drops or retypes
    // one of these ids fails as soon as the row is created.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvDiscipline = Utils.findRequiredViewAsType(source, R.id.tv_discipline, "field 'tvDiscipline'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAchievementsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.tvDiscipline = null;
    target.tvDescription = null;
    target.ivExpand = null;
    target.noticeLL = null;
    target.llNotice = null;
  }
}
