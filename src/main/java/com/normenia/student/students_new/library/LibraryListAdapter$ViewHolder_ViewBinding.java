/*
 * Fills LibraryListAdapter.ViewHolder's icon, label and card fields from the inflated row, and
 * unbind sets them back to null.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryListAdapter.ViewHolder target;

  @UiThread
  public LibraryListAdapter$ViewHolder_ViewBinding(LibraryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if librarydashlist_adap lacks the id or holds a view of a
    // different type.
    target.libraryListIv = Utils.findRequiredViewAsType(source, R.id.libraryList_iv, "field 'libraryListIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.cardCv = Utils.findRequiredViewAsType(source, R.id.card_cv, "field 'cardCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryListAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libraryListIv = null;
    target.statusTv = null;
    target.cardCv = null;
  }
}
