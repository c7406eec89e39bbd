/*
 * Binds LibraryBookDetailsActivity's four text views and wires its back icon to back() through a
 * debounced listener. The icon is kept so unbind can detach the listener after clearing the
 * fields.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryBookDetailsActivity_ViewBinding implements Unbinder {
    private LibraryBookDetailsActivity target;

    private View backView;

    /**
     * Searches the activity's decor view, so all five ids must be in its content hierarchy.
     */
    @UiThread
    public LibraryBookDetailsActivity_ViewBinding(LibraryBookDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryBookDetailsActivity_ViewBinding(final LibraryBookDetailsActivity target, View source) {
        this.target = target;

        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
        target.txt_summmary = Utils.findRequiredViewAsType(source, R.id.txt_summmary, "field 'txt_summmary'", TextView.class);
        View view;
        // ivNavImage is bound only as a click source, with no field, and its reference is stored
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ivNavImage, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Clears this.target before the fields so a second call throws, then removes the back
     * listener, which also holds the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        LibraryBookDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_name = null;
        target.txt_title = null;
        target.txt_author = null;
        target.txt_summmary = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
