/*
 * Binds every @BindView field of ContactUs to its view in the inflated layout and releases them on
 * demand. Either constructor fills all fields at once. unbind clears them together with the saved
 * target, so the activity keeps no view references afterwards. Bind once after setContentView and
 * unbind at most once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a repeated call.
   */
  private ContactUs target;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view has been set. Called earlier, the required lookups find nothing and throw.
   */
  @UiThread
  public ContactUs_ViewBinding(ContactUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUs_ViewBinding(ContactUs target, View source) {
    this.target = target;

    // Each call searches source for the id and casts the result to the given class; a missing id
    // or a wrong view type throws with the quoted field name in the message. The order of the
    // lookups does not matter, since each field is assigned on its own.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.homeContactIMG = Utils.findRequiredViewAsType(source, R.id.homeContact_IMG, "field 'homeContactIMG'", ImageView.class);
    target.textContactIMG = Utils.findRequiredViewAsType(source, R.id.textContact_IMG, "field 'textContactIMG'", ImageView.class);
    target.visitTV = Utils.findRequiredViewAsType(source, R.id.visit_TV, "field 'visitTV'", TextView.class);
    target.homeTV = Utils.findRequiredViewAsType(source, R.id.home_TV, "field 'homeTV'", TextView.class);
    target.phoneContactIMG = Utils.findRequiredViewAsType(source, R.id.phoneContact_IMG, "field 'phoneContactIMG'", ImageView.class);
    target.phonetextContactIMG = Utils.findRequiredViewAsType(source, R.id.phonetextContact_IMG, "field 'phonetextContactIMG'", ImageView.class);
    target.callTV = Utils.findRequiredViewAsType(source, R.id.call_TV, "field 'callTV'", TextView.class);
    target.phoneNoTV = Utils.findRequiredViewAsType(source, R.id.phoneNo_TV, "field 'phoneNoTV'", TextView.class);
    target.mailContactIMG = Utils.findRequiredViewAsType(source, R.id.mailContact_IMG, "field 'mailContactIMG'", ImageView.class);
    target.mailtextContactIMG = Utils.findRequiredViewAsType(source, R.id.mailtextContact_IMG, "field 'mailtextContactIMG'", ImageView.class);
    target.mailusTV = Utils.findRequiredViewAsType(source, R.id.mailus_TV, "field 'mailusTV'", TextView.class);
    target.mailIdTV = Utils.findRequiredViewAsType(source, R.id.mailId_TV, "field 'mailIdTV'", TextView.class);
    target.webContactIMG = Utils.findRequiredViewAsType(source, R.id.webContact_IMG, "field 'webContactIMG'", ImageView.class);
    target.webtextContactIMG = Utils.findRequiredViewAsType(source, R.id.webtextContact_IMG, "field 'webtextContactIMG'", ImageView.class);
    target.webTV = Utils.findRequiredViewAsType(source, R.id.web_TV, "field 'webTV'", TextView.class);
    target.websiteTV = Utils.findRequiredViewAsType(source, R.id.website_TV, "field 'websiteTV'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The id is taken from the com.payu.payuui R class rather than the app's R; the lookup still
    // searches the same source view.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.mapRL = Utils.findRequiredViewAsType(source, R.id.map_RL, "field 'mapRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the activity while a second unbind finds null and throws.
    ContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views, and the window they belong to, be collected even if the
    // activity object lives on; code that touches these fields after unbind gets null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.homeContactIMG = null;
    target.textContactIMG = null;
    target.visitTV = null;
    target.homeTV = null;
    target.phoneContactIMG = null;
    target.phonetextContactIMG = null;
    target.callTV = null;
    target.phoneNoTV = null;
    target.mailContactIMG = null;
    target.mailtextContactIMG = null;
    target.mailusTV = null;
    target.mailIdTV = null;
    target.webContactIMG = null;
    target.webtextContactIMG = null;
    target.webTV = null;
    target.websiteTV = null;
    target.tvVersion = null;
    target.mainContent = null;
    target.loading = null;
    target.mapRL = null;
  }
}
