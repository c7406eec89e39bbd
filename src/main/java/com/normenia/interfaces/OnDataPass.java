package com.normenia.interfaces;

/**
 * Hand-over from a fragment to its host activity. StaffProfileFragment only declares a field of
 * this type and calls nothing on it, so it has no members.
 */
public interface OnDataPass {
}
