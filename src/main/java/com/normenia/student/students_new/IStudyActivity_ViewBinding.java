/*
 * Looks up the five views IStudyActivity uses, by id, and assigns them to its fields; unbind
 * clears them again. Lookups use findRequiredViewAsType, which throws with the quoted field name
 * if a view is missing or has another type. The one-argument constructor searches the window's
 * decor view. unbind may be called once, and a second call throws IllegalStateException.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class IStudyActivity_ViewBinding implements Unbinder {
    private IStudyActivity target;

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target, View source) {
        this.target = target;

        target.recycle_istudy_main = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_main, "field 'recycle_istudy_main'", RecyclerView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        // The layout id loading is bound to the field named progress, so the layout name and the
        // field name differ here.
        target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ProgressBar.class);
        target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_istudy_main = null;
        target.ivNavImage = null;
        target.progress = null;
        target.img_no_data = null;
        target.ivFutIcon = null;
    }
}
