/*
 * Connects an AlbumsListAdapter.ViewHolder to its item view: the constructor looks up four views
 * by id in source and stores them, typed, in the holder's fields, and unbind() releases them. Each
 * lookup is required, so a missing id or a view of another type makes Utils throw instead of
 * leaving a null field.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class AlbumsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumsListAdapter.ViewHolder target;

  @UiThread
  public AlbumsListAdapter$ViewHolder_ViewBinding(AlbumsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.competitionsIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionsIMG'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPicsCount = Utils.findRequiredViewAsType(source, R.id.tvPicsCount, "field 'tvPicsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsListAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionsIMG = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvPicsCount = null;
  }
}
