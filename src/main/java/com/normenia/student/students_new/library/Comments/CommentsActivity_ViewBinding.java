/*
 * Connects CommentsActivity's toolbar and list fields to views found under a root and points the
 * back image's click at the activity's click(). unbind() undoes this, and it may run only once.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    private View clickView;

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target) {
        // The root is the window's decor view, so the activity must have set its content before
        // this binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws at once, and the quoted text names the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
        clickView = view;
        // The debouncing listener drops rapid repeated taps, so click() runs once for a quick
        // double tap.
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
        CommentsActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;

        // Clearing the listener stops the view from holding a reference to the activity after
        // unbind.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
