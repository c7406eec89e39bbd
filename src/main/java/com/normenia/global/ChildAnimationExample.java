package com.normenia.global;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;

/**
 * Slider animation for the dashboard banners: the caption of the slide coming in is hidden while
 * it moves and fades in once it has arrived.
 */
public class ChildAnimationExample implements BaseAnimationInterface {

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        View caption = current.findViewById(com.daimajia.slider.library.R.id.description_layout);
        if (caption != null) {
            caption.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View caption = next.findViewById(com.daimajia.slider.library.R.id.description_layout);
        if (caption != null) {
            caption.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCurrentItemDisappear(View view) {
    }

    @Override
    public void onNextItemAppear(View view) {
        View caption = view.findViewById(com.daimajia.slider.library.R.id.description_layout);
        if (caption != null) {
            caption.setAlpha(0f);
            caption.setVisibility(View.VISIBLE);
            caption.animate().alpha(1f).setDuration(500).start();
        }
    }
}
