package com.normenia.data;

/**
 * One staff member of the staff list: first name and photo URL.
 */
public class StaffData {

    String first_name, image_path;

    public String getFirst_name() {
        return first_name;
    }

    public String getImage_path() {
        return image_path;
    }
}
