package com.normenia.news;

/**
 * One news row of NewsAdapter_old: heading, short description and the date as the server sends it.
 */
public class SingleRow {
    String heading;
    String description;
    String date;

    SingleRow(String heading, String description, String date) {
        this.heading = heading;
        this.description = description;
        this.date = date;
    }
}
