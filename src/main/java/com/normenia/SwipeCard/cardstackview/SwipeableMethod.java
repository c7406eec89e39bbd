package com.normenia.SwipeCard.cardstackview;

/**
 * How a card may be swiped: by CardStackView.swipe() (automatic) and by dragging it (manual).
 */
public enum SwipeableMethod {
    AutomaticAndManual
}
