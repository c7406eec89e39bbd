package com.normenia.data;

/**
 * One subject of the subject list: its id and name.
 */
public class SubjectData {

    String subject_id, name;

    public String getSubject_id() {
        return subject_id;
    }

    public String getName() {
        return name;
    }
}
