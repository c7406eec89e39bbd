package com.normenia.chat;

/**
 * One person in GroupPersonsListAdapter: the photo URL and the name.
 */
public class SingleRow {
    String imageUrl;
    String personName;

    SingleRow(String imageUrl, String personName) {
        this.imageUrl = imageUrl;
        this.personName = personName;
    }
}
