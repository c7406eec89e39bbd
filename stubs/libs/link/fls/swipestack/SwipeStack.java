/* Stand-in for flschweiger's SwipeStack (not served by any registry): only the members this app calls. */
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows the adapter's cards one at a time, the top card being the one at the current position.
 * Dragging the top card more than a third of the width to a side, or swipeTopViewToRight(),
 * swipes it away: the listener hears the swiped position, and onStackEmpty once the last card is
 * gone. resetStack() starts again from the first card.
 */
public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    private final int touchSlop;
    private Adapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;
    private View topView;
    private float downX;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopView();
        }

        @Override
        public void onInvalidated() {
            showTopView();
        }
    };

    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        currentPosition = 0;
        showTopView();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void resetStack() {
        currentPosition = 0;
        showTopView();
    }

    public void swipeTopViewToRight() {
        swipeTopView(true);
    }

    /**
     * The card leaves at once with no fly-out animation, unlike the library, which animates it
     * away.
     */
    private void swipeTopView(boolean toRight) {
        if (adapter == null || currentPosition >= adapter.getCount()) {
            return;
        }
        int position = currentPosition++;
        showTopView();
        if (listener != null) {
            if (toRight) {
                listener.onViewSwipedToRight(position);
            } else {
                listener.onViewSwipedToLeft(position);
            }
            if (currentPosition >= adapter.getCount()) {
                listener.onStackEmpty();
            }
        }
    }

    /**
     * Only the top card is built and shown, unlike the library, which stacks several cards behind
     * it.
     */
    private void showTopView() {
        removeAllViews();
        topView = null;
        if (adapter != null && currentPosition < adapter.getCount()) {
            topView = adapter.getView(currentPosition, null, this);
            addView(topView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(event.getX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topView == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                topView.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the card snaps back at once rather than easing back as in the
                // library.
                topView.setTranslationX(0);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                    swipeTopView(dx > 0);
                }
                return true;
            default:
                return true;
        }
    }
}
