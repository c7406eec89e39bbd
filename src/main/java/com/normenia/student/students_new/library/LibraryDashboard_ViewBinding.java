/*
 * Binds the LibraryDashboard screen's lists, date area and student layout onto its fields by view
 * id, and sends taps on the four image tiles (new, browse, search, history) to the screen's click
 * method, using Butter Knife's helpers. Every look-up happens once, in the constructor, and throws
 * with the quoted field or method description if a required id is missing from the layout. unbind
 * must run once when the screen goes away: it empties the fields and detaches the listeners, and a
 * second call throws.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class LibraryDashboard_ViewBinding implements Unbinder {
    /**
     * Set only until unbind; null afterwards is what marks the binding as already cleared.
     */
    private LibraryDashboard target;

    /**
     * Each tile view is kept so unbind can detach the listener from the same view it was set on.
     */
    private View imgNewView;

    private View imgBrowseView;

    private View imgSearchView;

    private View imgHistoryView;

    @UiThread
    public LibraryDashboard_ViewBinding(LibraryDashboard target) {
        // Binds against the activity's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryDashboard_ViewBinding(final LibraryDashboard target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of a different class;
        // the quoted text names the field in that error.
        target.dashRV = Utils.findRequiredViewAsType(source, R.id.dash_RV, "field 'dashRV'", RecyclerView.class);
        target.listDashRV = Utils.findRequiredViewAsType(source, R.id.listDash_RV, "field 'listDashRV'", RecyclerView.class);
        target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
        target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", TextView.class);
        target.lay_lib_student = Utils.findRequiredViewAsType(source, R.id.lay_lib_student, "field 'lay_lib_student'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_new, "method 'click'");
        imgNewView = view;
        // Butter Knife's debouncing listener drops further taps until the main thread has handled
        // the first, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four tiles share one handler, which tells them apart by the view passed in.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_browse, "method 'click'");
        imgBrowseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'click'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_history, "method 'click'");
        imgHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryDashboard target = this.target;
        // Guards against a second unbind, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dashRV = null;
        target.listDashRV = null;
        target.dateFL = null;
        target.dateTxtTv = null;
        target.lay_lib_student = null;

        // Each listener's closure holds the screen, so it is detached before the view reference is
        // dropped.
        imgNewView.setOnClickListener(null);
        imgNewView = null;
        imgBrowseView.setOnClickListener(null);
        imgBrowseView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgHistoryView.setOnClickListener(null);
        imgHistoryView = null;
    }
}
