/*
 * Wires the views of a CompetitionsDescFragment layout into the fragment's fields and later clears
 * them. The constructor looks up each id inside the given root view and casts it to the field's
 * type. unbind then nulls every field, so the fragment stops holding view references. The two
 * calls go in pairs: construct once after the fragment's view exists, and unbind once when that
 * view goes away.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class CompetitionsDescFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CompetitionsDescFragment target;

  @UiThread
  public CompetitionsDescFragment_ViewBinding(CompetitionsDescFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not of the named
    // class, ButterKnife throws with the quoted field name in the error message, so binding fails
    // at once instead of leaving a null field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.btRegister, "field 'btRegister'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.scrollViewCompetition = Utils.findRequiredViewAsType(source, R.id.scrollView_competition, "field 'scrollViewCompetition'", ScrollView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionsDescFragment target = this.target;
    // Reading and clearing the field before touching the views makes a second unbind call throw
    // rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.btRegister = null;
    target.loading = null;
    target.tvNoticeDate = null;
    target.headerCompetitionTV = null;
    target.fab = null;
    target.ivDate = null;
    target.scrollViewCompetition = null;
    target.fabAttach = null;
    target.webVw = null;
  }
}
