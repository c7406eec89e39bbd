package com.normenia.SwipeCard.cardstackview;

import java.util.Arrays;
import java.util.List;

/**
 * The ways a card can leave the stack; HORIZONTAL lets it go out to either side.
 */
public enum Direction {
    Left,
    Right;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
