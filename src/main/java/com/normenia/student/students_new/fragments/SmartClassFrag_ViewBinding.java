/*
 * Connects SmartClassFrag's annotated fields to views in an inflated layout, and later clears
 * them. The constructor looks up each of the nine ids in the source view and assigns it to the
 * matching field. unbind reverses this by nulling every one of those fields.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SmartClassFrag_ViewBinding implements Unbinder {
    private SmartClassFrag target;

    @UiThread
    public SmartClassFrag_ViewBinding(SmartClassFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view is not of the given class. A layout change that drops or retypes one of
        // these views therefore fails here.
        target.booksLL = Utils.findRequiredViewAsType(source, R.id.books_LL, "field 'booksLL'", LinearLayout.class);
        target.arrowIMG = Utils.findRequiredViewAsType(source, R.id.arrow_IMG, "field 'arrowIMG'", ImageView.class);
        target.istudyRL = Utils.findRequiredViewAsType(source, R.id.istudy_RL, "field 'istudyRL'", RelativeLayout.class);
        target.knowledgeLL = Utils.findRequiredViewAsType(source, R.id.knowledge_LL, "field 'knowledgeLL'", LinearLayout.class);
        target.viewmoreLL = Utils.findRequiredViewAsType(source, R.id.viewmore_LL, "field 'viewmoreLL'", LinearLayout.class);
        target.libraryRL = Utils.findRequiredViewAsType(source, R.id.library_RL, "field 'libraryRL'", RelativeLayout.class);
        target.careerLL = Utils.findRequiredViewAsType(source, R.id.career_LL, "field 'careerLL'", LinearLayout.class);
        target.knowledgecareerLL = Utils.findRequiredViewAsType(source, R.id.knowledgecareer_LL, "field 'knowledgecareerLL'", RelativeLayout.class);
        target.currentaffairsLL = Utils.findRequiredViewAsType(source, R.id.currentaffairs_LL, "field 'currentaffairsLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartClassFrag target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing; the fragment nulls its Unbinder after its one call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.booksLL = null;
        target.arrowIMG = null;
        target.istudyRL = null;
        target.knowledgeLL = null;
        target.viewmoreLL = null;
        target.libraryRL = null;
        target.careerLL = null;
        target.knowledgecareerLL = null;
        target.currentaffairsLL = null;
    }
}
