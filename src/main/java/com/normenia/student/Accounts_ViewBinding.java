/*
 * Binds the Accounts activity's views to its fields. These are the toolbar parts, three fixed user
 * cards, a label, the add-account button and a progress bar. Each card has its own photo, name,
 * type, id and delete icon. Clicks on the nav icon pass through a debounced listener to the
 * activity's onClick. Every lookup is required, so the layout must hold each id with the matching
 * view class or construction throws. unbind nulls every bound field and detaches the nav listener,
 * and a second call throws.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class Accounts_ViewBinding implements Unbinder {
  private Accounts target;

  /**
   * Held apart from target.ivNav so the click listener can be detached in unbind after that field
   * is nulled.
   */
  private View ivNavView;

  @UiThread
  public Accounts_ViewBinding(Accounts target) {
    // The decor view is the window's root, so this form works only after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Accounts_ViewBinding(final Accounts target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the ivNav field and the onClick wiring, and a missing view fails with
    // a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Cards 1 to 3 repeat the same five views with numeric suffixes. Adding a card means a new
    // field, a lookup here and a matching null in unbind.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.tvAddedLable = Utils.findRequiredViewAsType(source, R.id.tvAddedLable, "field 'tvAddedLable'", TextView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivPhoto2, "field 'ivPhoto2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.cvUser2 = Utils.findRequiredViewAsType(source, R.id.cvUser2, "field 'cvUser2'", CardView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.ivPhoto3, "field 'ivPhoto3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.cvUser3 = Utils.findRequiredViewAsType(source, R.id.cvUser3, "field 'cvUser3'", CardView.class);
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The three delete icons are bound after the shared views; their numbers pair with the cards
    // above.
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.ivDelete3, "field 'ivDelete3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Accounts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.tvAddedLable = null;
    target.ivPhoto2 = null;
    target.tvName2 = null;
    target.tvUserType2 = null;
    target.tvUserId2 = null;
    target.cvUser2 = null;
    target.ivPhoto3 = null;
    target.tvName3 = null;
    target.tvUserType3 = null;
    target.tvUserId3 = null;
    target.cvUser3 = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;

    // Detaching the listener releases the anonymous listener's captured reference to the activity.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
