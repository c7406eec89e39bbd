/*
 * Connects InfotainmentDescFragment's @BindView fields to views in its inflated layout and later
 * drops those references. The constructor looks up each id under source and assigns the cast view
 * to the matching fragment field. unbind clears them all and may run only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class InfotainmentDescFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which marks the binding as cleared.
   */
  private InfotainmentDescFragment target;

  @UiThread
  public InfotainmentDescFragment_ViewBinding(InfotainmentDescFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.category_TV, "field 'categoryTV'", TextView.class);
    target.carddateIMG = Utils.findRequiredViewAsType(source, R.id.carddate_IMG, "field 'carddateIMG'", ImageView.class);
    target.tvPostedOn = Utils.findRequiredViewAsType(source, R.id.tv_postedOn, "field 'tvPostedOn'", TextView.class);
    target.tvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvCardDate'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTtitle = Utils.findRequiredViewAsType(source, R.id.tv_ttitle, "field 'tvTtitle'", TextView.class);
    // The toolbar id comes from the info.androidhive.barcode R class, not from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.web_vw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'web_vw'", WebView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfotainmentDescFragment target = this.target;
    // target is nulled before the fields are cleared, so a second call reaches this check and
    // throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.categoryTV = null;
    target.carddateIMG = null;
    target.tvPostedOn = null;
    target.tvCardDate = null;
    target.backIMG = null;
    target.tvTtitle = null;
    target.toolbar = null;
    target.articleImg = null;
    target.web_vw = null;
    target.fabAttach = null;
  }
}
