/*
 * Connects ReturnBookActivity's annotated fields and its click() handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it
 * straight into the activity's package-private fields. unbind nulls those fields and drops the
 * click listener, so the views no longer point back to the activity.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ReturnBookActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, which marks the binding as cleared.
     */
    private ReturnBookActivity target;

    /**
     * Kept only so that unbind can remove the listener set on it.
     */
    private View viewImgBarcode;

    @UiThread
    public ReturnBookActivity_ViewBinding(ReturnBookActivity target) {
        // With no explicit source, views are searched from the window's decor view, which covers
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnBookActivity_ViewBinding(final ReturnBookActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain every one of these ids with the matching view class.
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
        target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
        target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
        target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
        target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
        target.dateretunTv = Utils.findRequiredViewAsType(source, R.id.dateretun_tv, "field 'dateretunTv'", TextView.class);
        target.dateretunFL = Utils.findRequiredViewAsType(source, R.id.dateretun_FL, "field 'dateretunFL'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
        viewImgBarcode = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after another, so a
        // rapid double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnBookActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.dateTxtTv = null;
        target.dateFL = null;
        target.sampleLogoIv = null;
        target.bookIv = null;
        target.selectUserFL = null;
        target.dateretunTv = null;
        target.dateretunFL = null;

        viewImgBarcode.setOnClickListener(null);
        viewImgBarcode = null;
    }
}
