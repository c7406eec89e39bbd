/*
 * Connects each view field of HomeworksActivity to the view with the matching id, and clears those
 * references again. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any given root. Each lookup uses Utils.findRequiredViewAsType,
 * which throws an exception naming the field when the id is missing or the view has another type.
 * unbind nulls every field and the stored target, so a binding can be released only once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class HomeworksActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private HomeworksActivity target;

    @UiThread
    public HomeworksActivity_ViewBinding(HomeworksActivity target) {
        // The decor view is the root of the whole window, so every id inside the activity's
        // content can be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeworksActivity_ViewBinding(HomeworksActivity target, View source) {
        this.target = target;

        // The quoted text is the field description used in the error message if this lookup fails.
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        target.tvHeadInbox = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'tvHeadInbox'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworksActivity target = this.target;
        // A second unbind call reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.mainContent = null;
        target.ivImage = null;
        target.tvTotalLable = null;
        target.tvHeadInbox = null;
    }
}
