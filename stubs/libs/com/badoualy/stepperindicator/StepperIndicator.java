/* Stand-in for badoualy's StepperIndicator (not served by any registry): only the members this app calls. */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of step circles that follows a ViewPager: steps before the current page are filled dark,
 * the current one in the accent colour, later ones drawn as rings. Tapping a circle tells the step
 * click listeners its index.
 */
public class StepperIndicator extends View {

    private static final int DONE_COLOR = 0xFF455A64;
    private static final int CURRENT_COLOR = 0xFF1E88E5;
    private static final int TODO_COLOR = 0xFFB0BEC5;

    private final List<OnStepClickListener> onStepClickListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int stepCount;
    private int currentStep;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentStep = position;
            invalidate();
        }
    };

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void addOnStepClickListener(OnStepClickListener listener) {
        onStepClickListeners.add(listener);
    }

    /**
     * Takes its steps from the pager's pages and follows its current page. With keepLastPage
     * false the last page is not counted as a step.
     */
    public void setViewPager(ViewPager pager, boolean keepLastPage) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        int pages = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        stepCount = Math.max(0, keepLastPage ? pages : pages - 1);
        currentStep = pager.getCurrentItem();
        pager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount == 0) {
            return;
        }
        float cell = (float) getWidth() / stepCount;
        float radius = Math.min(cell, getHeight()) / 3f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < stepCount; i++) {
            float cx = cell * (i + 0.5f);
            paint.setStyle(i <= currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i < currentStep ? DONE_COLOR : i == currentStep ? CURRENT_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stepCount == 0 || onStepClickListeners.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int step = (int) (event.getX() / ((float) getWidth() / stepCount));
            if (step >= 0 && step < stepCount) {
                for (OnStepClickListener listener : onStepClickListeners) {
                    listener.onStepClicked(step);
                }
            }
        }
        return true;
    }
}
