/*
 * Binds the two views of a QuizOptionsAdapter.OptionsViewHolder and routes taps on the answer
 * layout to the holder's onAnsClick. The lay_ans view is also kept in view2131756898, so unbind
 * can detach the click listener as well as null the fields.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class QuizOptionsAdapter$OptionsViewHolder_ViewBinding implements Unbinder {
    private QuizOptionsAdapter.OptionsViewHolder target;

    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View view2131756898;

    @UiThread
    public QuizOptionsAdapter$OptionsViewHolder_ViewBinding(final QuizOptionsAdapter.OptionsViewHolder target,
                                                            View source) {
        this.target = target;

        View view;
        target.txt_option = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'txt_option'", TextView.class);
        // Fetched untyped first so the same view can be cast for the field and also be given the
        // listener.
        view = Utils.findRequiredView(source, R.id.lay_ans, "field 'lay_ans' and method 'onAnsClick'");
        target.lay_ans = Utils.castView(view, R.id.lay_ans, "field 'lay_ans'", LinearLayout.class);
        view2131756898 = view;
        // DebouncingOnClickListener ignores repeat taps until the main thread has moved on, which
        // limits double selection of an answer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnsClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QuizOptionsAdapter.OptionsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_option = null;
        target.lay_ans = null;

        // Removing the listener stops a late tap from calling onAnsClick on a holder whose fields
        // are now null.
        view2131756898.setOnClickListener(null);
        view2131756898 = null;
    }
}
