package com.normenia.data;

/**
 * One past homework entry: its date and its text.
 */
public class HomeworkData {

    String date, description;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
