/*
 * Connects the views of InboxActivity's layout, including the error panel, to the activity's
 * annotated fields, and disconnects them again. The constructor looks up each view by id and casts
 * it to its field's type. unbind sets every field back to null and throws if the bindings were
 * already cleared. The activity's parsing code depends on these fields being filled, so the
 * binding has to be in place before a server reply is handled.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class InboxActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. A null value means unbind has already run.
     */
    private InboxActivity target;

    /**
     * Searches the window's decor view, so setContentView must already have been called, as it is
     * in onCreate.
     */
    @UiThread
    public InboxActivity_ViewBinding(InboxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills all fourteen fields in one pass. If any lookup fails, the constructor throws and stops
     * there.
     */
    @UiThread
    public InboxActivity_ViewBinding(InboxActivity target, View source) {
        this.target = target;

        // The lookup throws if no view has this id or if the view is not a ProgressBar. The quoted
        // text names the field in that error.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        // The error panel and its texts and button are bound like the list views, so the layout
        // must contain them even when a reply succeeds.
        target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
        target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
        target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
        target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    }

    /**
     * Releases the views held by the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        InboxActivity target = this.target;
        // Calling unbind twice is an error and throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so a server reply that arrives later and touches them
        // would fail.
        target.loading = null;
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recyclerView = null;
        target.mainContent = null;
        target.errorDialogLL = null;
        target.headTextDialog = null;
        target.subheadTextDialog = null;
        target.btnDialog = null;
    }
}
