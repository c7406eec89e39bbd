/* Stand-in for wajahatkarim3's EasyFlipView (not served by any registry): only the members this app calls. */
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two faces, declared as its two children in the layout: the first child is the back
 * face, the second (last) child the front face. It starts on the front; flipTheView() turns it to
 * the other face, turning the new face in over the flip duration (at once when the duration is 0).
 * The hidden face is kept INVISIBLE, so the card keeps its size.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void flipTheView() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        View shown = showFace();
        if (shown != null && flipDuration > 0) {
            shown.setRotationY(-90f);
            shown.animate().rotationY(0f).setDuration(flipDuration).start();
        }
    }

    /** Shows the face of the current state, hides the other, and returns the face shown. */
    private View showFace() {
        int count = getChildCount();
        View front = count > 0 ? getChildAt(count - 1) : null;
        View back = count > 1 ? getChildAt(0) : null;
        boolean onFront = flipState == FlipState.FRONT_SIDE;
        if (front != null) {
            front.setVisibility(onFront ? VISIBLE : INVISIBLE);
        }
        if (back != null) {
            back.setVisibility(onFront ? INVISIBLE : VISIBLE);
        }
        return onFront ? front : back;
    }
}
