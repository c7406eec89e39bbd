package com.normenia.staff.staff_new;

/**
 * Reports a tapped category (its name) from a category row back to the screen that shows it.
 */
public interface CategoryListener {
    void onCategoryViewClicked(String category_id);
}
