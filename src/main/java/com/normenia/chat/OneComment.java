package com.normenia.chat;

/**
 * One chat message; left tells on which side of the conversation it is shown. Two comments with
 * the same side and text are equal, so a sent message can be taken out of the list again.
 */
public class OneComment {
    public boolean left;
    public String text;

    public OneComment(boolean left, String text) {
        this.left = left;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OneComment)) {
            return false;
        }
        OneComment other = (OneComment) o;
        return left == other.left && (text == null ? other.text == null : text.equals(other.text));
    }

    @Override
    public int hashCode() {
        return (text == null ? 0 : text.hashCode()) * 31 + (left ? 1 : 0);
    }
}
