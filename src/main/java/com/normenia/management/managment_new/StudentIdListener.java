package com.normenia.management.managment_new;

/**
 * Reports a student tapped in the recipient grid: its index in the list and whether it is now
 * selected.
 */
public interface StudentIdListener {
    void studentSelect(int position, Boolean selected);
}
