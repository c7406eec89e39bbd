/*
 * Connects SwipeCardTipsActivity's annotated fields to views in its layout and sends clicks on the
 * previous and next layouts to the activity's click method. The constructor looks up each required
 * view and throws if one is missing or has the wrong type. It keeps the two clickable views so
 * unbind can later detach their listeners. unbind clears every bound field and both listeners, and
 * may run only once per binding.
 */
package com.normenia.SwipeCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.davinder.bdpszirkapur.R;

public class SwipeCardTipsActivity_ViewBinding implements Unbinder {
    private SwipeCardTipsActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131755865;

    private View view2131755866;

    @UiThread
    public SwipeCardTipsActivity_ViewBinding(SwipeCardTipsActivity target) {
        // With only the activity given, lookups start from the window's decor view, which holds
        // the whole content tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwipeCardTipsActivity_ViewBinding(final SwipeCardTipsActivity target, View source) {
        this.target = target;

        View view;
        target.swipe_card_view = Utils.findRequiredViewAsType(source, R.id.swipe_card_view, "field 'swipe_card_view'", CardStackView.class);
        view = Utils.findRequiredView(source, R.id.lay_prev, "field 'lay_prev' and method 'click'");
        target.lay_prev = Utils.castView(view, R.id.lay_prev, "field 'lay_prev'", LinearLayout.class);
        view2131755865 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not swipe or rewind twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_next, "field 'lay_next' and method 'click'");
        target.lay_next = Utils.castView(view, R.id.lay_next, "field 'lay_next'", LinearLayout.class);
        view2131755866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.txt_tool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txt_tool'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwipeCardTipsActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_card_view = null;
        target.lay_prev = null;
        target.lay_next = null;
        target.ivNavImage = null;
        target.txt_tool = null;

        view2131755865.setOnClickListener(null);
        view2131755865 = null;
        view2131755866.setOnClickListener(null);
        view2131755866 = null;
    }
}
