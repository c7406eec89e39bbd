/*
 * Connects the eleven view fields of InboxRecAdapter.ViewHolder to views in an inflated item. The
 * constructor finds each view by id in the source view, checks its type and assigns it to the
 * holder. unbind then sets every field back to null and can succeed once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class InboxRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind. A null value marks the binding as already cleared.
   */
  private InboxRecAdapter.ViewHolder target;

  @UiThread
  public InboxRecAdapter$ViewHolder_ViewBinding(InboxRecAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails at once if the id is missing from source or the view has
    // the wrong type. The quoted string names the field in that error. The adap_inbox layout must
    // therefore contain every id listed here.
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
    InboxRecAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so later calls see
    // the cleared state.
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
