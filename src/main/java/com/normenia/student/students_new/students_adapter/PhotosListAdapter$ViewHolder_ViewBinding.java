/*
 * Connects the three view fields of a PhotosListAdapter.ViewHolder to views found in its row, and
 * clears them again on unbind.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class PhotosListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotosListAdapter.ViewHolder target;

  @UiThread
  public PhotosListAdapter$ViewHolder_ViewBinding(PhotosListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted text if the id is missing or
    // the view is of another type.
    target.competitionsIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionsIMG'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionsIMG = null;
    target.ivLike = null;
    target.cardView = null;
  }
}
