/*
 * Wires the view fields of an ApplyLeave screen to widgets in its layout and later releases them.
 * The second constructor looks up each widget by resource ID inside a root view and writes it
 * straight into the matching field of the target, so those fields must be reachable from this
 * package. The first constructor only supplies the target's window decor view as that root. unbind
 * undoes the work once: it drops the stored target and sets each field the constructor filled back
 * to null, so the order is construct first, then at most one unbind.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.androidhive.barcode.R;

/**
 * Implements butterknife's Unbinder, so the owner can keep this object and call unbind when its
 * views are torn down.
 */
public class ApplyLeave_ViewBinding implements Unbinder {
    /**
     * A non-null value marks the bindings as live; unbind uses it to refuse a second call.
     */
    private ApplyLeave target;

    /**
     * Searches the whole window decor view, so the target's content view must already be set
     * before this runs; otherwise the first required lookup finds nothing and throws.
     */
    @UiThread
    public ApplyLeave_ViewBinding(ApplyLeave target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: it throws IllegalStateException, naming the field from its
     * description string, if the ID is absent under source or the found view is not an instance of
     * the requested class. Assignments run in order after target is stored, so a failure at
     * from_cv leaves toolbar through fromCalendarImg already set while the later fields keep their
     * earlier values.
     */
    @UiThread
    public ApplyLeave_ViewBinding(ApplyLeave target, View source) {
        // Stored before any lookup so that unbind later clears the same object.
        this.target = target;

        // Only this lookup takes its ID from info.androidhive.barcode.R; every later one uses
        // com.davinder.bdpszirkapur.R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nosTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.nos_TV, "field 'nosTV'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.colapsingRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.titlebarRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.titlebar_RL, "field 'titlebarRL'", RelativeLayout.class);
        target.detailsTv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.details_tv, "field 'detailsTv'", TextView.class);
        target.fromImg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.from_img, "field 'fromImg'", ImageView.class);
        target.fromTv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.from_tv, "field 'fromTv'", TextView.class);
        // Field name and ID differ here: fromCalendarImg is bound to calendar_img, not to a
        // from-prefixed ID.
        target.fromCalendarImg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.calendar_img, "field 'fromCalendarImg'", ImageView.class);
        target.fromCv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.from_cv, "field 'fromCv'", CardView.class);
        target.toImg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.to_img, "field 'toImg'", ImageView.class);
        target.toTv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.to_tv, "field 'toTv'", TextView.class);
        // The IDs of toCalendarImg and fromCalendarImg differ only in case.
        target.toCalendarImg = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.Calendar_img, "field 'toCalendarImg'", ImageView.class);
        target.toCv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.to_cv, "field 'toCv'", CardView.class);
        target.notwellLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.notwell_LL, "field 'notwellLL'", LinearLayout.class);
        target.familfunctionLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.familfunction_LL, "field 'familfunctionLL'", LinearLayout.class);
        target.goingoutoftownLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.goingoutoftown_LL, "field 'goingoutoftownLL'", LinearLayout.class);
        // reasonFL and reason2FL are typed as LinearLayout, so the views under those IDs must be
        // LinearLayouts or subclasses, or the type check throws.
        target.reasonFL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.reason_FL, "field 'reasonFL'", LinearLayout.class);
        target.urgentworkLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.urgentwork_LL, "field 'urgentworkLL'", LinearLayout.class);
        target.inclementweatherLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.inclementweather_LL, "field 'inclementweatherLL'", LinearLayout.class);
        target.otherreasonLL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.otherreason_LL, "field 'otherreasonLL'", LinearLayout.class);
        target.reason2FL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.reason2_FL, "field 'reason2FL'", LinearLayout.class);
        target.framesRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.frames_RL, "field 'framesRL'", RelativeLayout.class);
        // The class check accepts subclasses, so any EditText subtype under remaks_ET passes; a
        // plain TextView would not.
        target.remaksET = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.remaks_ET, "field 'remaksET'", EditText.class);
        target.remarksCv = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.remarks_cv, "field 'remarksCv'", CardView.class);
        target.btApply = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.btApply, "field 'btApply'", Button.class);
        target.detailsRL = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.details_RL, "field 'detailsRL'", RelativeLayout.class);
        // The view under main_content must be a CoordinatorLayout or a subclass for this cast to
        // succeed.
        target.mainContent = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        // The six reason labels are bound after their containers; if one of them is missing, every
        // container field above is already set.
        target.notwellTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.notwell_TV, "field 'notwellTV'", TextView.class);
        target.familyfunctionTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.familyfunction_TV, "field 'familyfunctionTV'", TextView.class);
        target.goingoutoftownTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.goingoutoftown_TV, "field 'goingoutoftownTV'", TextView.class);
        target.urgentworkTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.urgentwork_TV, "field 'urgentworkTV'", TextView.class);
        target.inclementweatherTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.inclementweather_TV, "field 'inclementweatherTV'", TextView.class);
        target.otherreasonTV = Utils.findRequiredViewAsType(source, com.davinder.bdpszirkapur.R.id.otherreason_TV, "field 'otherreasonTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyLeave target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding counts as spent from here on; the local copy
        // keeps the target reachable for the nulling below.
        this.target = null;

        // Nulling each field drops the target's references to the views, so they can be freed if
        // the target outlives its layout; code in the target that reads these fields after unbind
        // gets null.
        target.toolbar = null;
        target.nosTV = null;
        target.tvTitle = null;
        target.ivImage = null;
        target.colapsingRL = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.titlebarRL = null;
        target.detailsTv = null;
        target.fromImg = null;
        target.fromTv = null;
        target.fromCalendarImg = null;
        target.fromCv = null;
        target.toImg = null;
        target.toTv = null;
        target.toCalendarImg = null;
        target.toCv = null;
        target.notwellLL = null;
        target.familfunctionLL = null;
        target.goingoutoftownLL = null;
        target.reasonFL = null;
        target.urgentworkLL = null;
        target.inclementweatherLL = null;
        target.otherreasonLL = null;
        target.reason2FL = null;
        target.framesRL = null;
        target.remaksET = null;
        target.remarksCv = null;
        target.btApply = null;
        target.detailsRL = null;
        target.mainContent = null;
        target.notwellTV = null;
        target.familyfunctionTV = null;
        target.goingoutoftownTV = null;
        target.urgentworkTV = null;
        target.inclementweatherTV = null;
        target.otherreasonTV = null;
    }
}
