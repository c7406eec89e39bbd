/*
 * Fills the fields of a LibraryBooksAdapter.ViewHolder from the views inside one inflated row,
 * looking each view up by id and casting it to its type; lookup fails if an id is absent from the
 * row layout. unbind clears those fields and drops the holder reference.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind relies on that null.
   */
  private LibraryBooksAdapter.ViewHolder target;

  @UiThread
  public LibraryBooksAdapter$ViewHolder_ViewBinding(LibraryBooksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    target.img_availbale = Utils.findRequiredViewAsType(source, R.id.img_availbale, "field 'img_availbale'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBooksAdapter.ViewHolder target = this.target;
    // Throws on a second call, so a holder's bindings are cleared at most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.ratingbar = null;
    target.txt_comments = null;
    target.img_availbale = null;
  }
}
