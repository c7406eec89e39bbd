/*
 * Binds the views of ManagementPremiumQrActivity's layout into its fields and clears them again,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by resource ID under
 * a root view and casts it to the field's type. unbind later nulls the same fields and forgets the
 * activity, so it can run only once per binding.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementPremiumQrActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is active; null afterwards marks the binding as cleared.
   */
  private ManagementPremiumQrActivity target;

  @UiThread
  public ManagementPremiumQrActivity_ViewBinding(ManagementPremiumQrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementPremiumQrActivity_ViewBinding(ManagementPremiumQrActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is absent from the layout
    // or the view is not of the given class, so all nine views must exist.
    target.ScanQrBroucherLL = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherLL, "field 'ScanQrBroucherLL'", LinearLayout.class);
    target.ScanQrBroucherTv = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherTv, "field 'ScanQrBroucherTv'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.callAdmin_Tv = Utils.findRequiredViewAsType(source, R.id.callAdmin_Tv, "field 'callAdmin_Tv'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.ItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.ItemListRecyclerView, "field 'ItemListRecyclerView'", RecyclerView.class);
    target.BrandNameTv = Utils.findRequiredViewAsType(source, R.id.BrandNameTv, "field 'BrandNameTv'", TextView.class);
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.TitleTv, "field 'TitleTv'", TextView.class);
    target.PremiunTv = Utils.findRequiredViewAsType(source, R.id.PremiunTv, "field 'PremiunTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementPremiumQrActivity target = this.target;
    // A second unbind call throws here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor filled, so the activity no longer holds the
    // views.
    target.ScanQrBroucherLL = null;
    target.ScanQrBroucherTv = null;
    target.loading = null;
    target.callAdmin_Tv = null;
    target.back_IMG = null;
    target.ItemListRecyclerView = null;
    target.BrandNameTv = null;
    target.TitleTv = null;
    target.PremiunTv = null;
  }
}
