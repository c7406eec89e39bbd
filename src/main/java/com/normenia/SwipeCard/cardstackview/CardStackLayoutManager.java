package com.normenia.SwipeCard.cardstackview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * Lays the adapter's items out as a stack of cards: the top card is the current position and up
 * to visibleCount cards lie behind it, each further back smaller and shifted towards stackFrom.
 * Dragging the top card moves and tilts it; let go past the swipe threshold in one of the allowed
 * directions, it leaves the stack and the next card comes to the top, else it springs back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private StackFrom stackFrom = StackFrom.Top;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();

    /** Adapter position of the top card; equal to the item count once every card is swiped. */
    private int topPosition;
    /** How far the top card is dragged from its place, in pixels. */
    private int dragX, dragY;

    public CardStackLayoutManager(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter starts again from its first card.
        removeAllViews();
        topPosition = 0;
        dragX = 0;
        dragY = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        float density = context.getResources().getDisplayMetrics().density;
        // The farthest card is added first, so the top card is drawn over the others.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = 1f - depth * (1f - scaleInterval);
            card.setPivotX(card.getWidth() / 2f);
            card.setPivotY(depth == 0 ? card.getHeight() / 2f : 0f);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0f);
            card.setTranslationY(stackFrom == StackFrom.Top ? -depth * translationInterval * density : 0f);
            card.setRotation(0f);
        }
        applyDrag();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A scroll of dx follows a finger moving the other way, so the card moves by -dx.
        dragX -= dx;
        applyDrag();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        applyDrag();
        return dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0 && dragY == 0)) {
            return;
        }
        // The drag (or the fling after it) has ended: the card leaves or springs back.
        Direction direction = dragX < 0 ? Direction.Left : Direction.Right;
        if (Math.abs(dragX) > swipeThreshold * getWidth() && directions.contains(direction)) {
            topPosition++;
        }
        dragX = 0;
        dragY = 0;
        requestSimpleAnimationsInNextLayout();
        requestLayout();
    }

    /** Moves and tilts the top card by the current drag; the tilt grows to maxDegree at a full width. */
    private void applyDrag() {
        if (getChildCount() == 0 || topPosition >= getItemCount()) {
            return;
        }
        View top = getChildAt(getChildCount() - 1);
        top.setTranslationX(dragX);
        top.setTranslationY(dragY);
        float ratio = getWidth() > 0 ? Math.max(-1f, Math.min(1f, (float) dragX / getWidth())) : 0f;
        top.setRotation(ratio * maxDegree);
    }

    /** Takes the top card off the stack; after the last card the stack is empty. */
    void swipe() {
        if (topPosition < getItemCount()) {
            topPosition++;
            dragX = 0;
            dragY = 0;
            requestSimpleAnimationsInNextLayout();
            requestLayout();
        }
    }

    /** Puts the last card taken off back on top. */
    void rewind() {
        if (topPosition > 0) {
            topPosition--;
            dragX = 0;
            dragY = 0;
            requestSimpleAnimationsInNextLayout();
            requestLayout();
        }
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** Offset in dp of each card behind the top one. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /** Scale of each card behind the top one, relative to the card before it. */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /** Share of the stack's width the top card must be dragged for it to leave. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /** The directions in which a dragged card may leave the stack. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Kept for overlay views on the cards; the cards in this app have none. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
