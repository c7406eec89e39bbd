package com.normenia.staff.staff_new;

/**
 * One tile of a category row: its name, its id (empty for the fixed tiles) and its drawable.
 */
public class InboxCategories {

    String categoryName, category_id;
    int photo;

    public InboxCategories(String categoryName, String category_id, int photo) {
        this.categoryName = categoryName;
        this.category_id = category_id;
        this.photo = photo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory_id() {
        return category_id;
    }

    public int getPhoto() {
        return photo;
    }
}
