/*
 * Fills LibraryDashboardAdapter.ViewHolder's four view fields by looking up each id in the
 * inflated card, and unbind clears them again.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryDashboardAdapter.ViewHolder target;

  @UiThread
  public LibraryDashboardAdapter$ViewHolder_ViewBinding(LibraryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from librarydash_adap or names a
    // view of another type.
    target.counntTV = Utils.findRequiredViewAsType(source, R.id.counnt_TV, "field 'counntTV'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDashboardAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counntTV = null;
    target.statusTv = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
