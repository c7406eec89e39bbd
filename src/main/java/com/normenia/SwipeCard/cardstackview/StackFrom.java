package com.normenia.SwipeCard.cardstackview;

/**
 * The edge from which the cards behind the top card peek out.
 */
public enum StackFrom {
    Top
}
