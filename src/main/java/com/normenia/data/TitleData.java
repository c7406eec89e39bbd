package com.normenia.data;

/**
 * One row of a subject's marks by exam parameter: the title and its id, the mark and the maximum
 * mark (empty for the grade row).
 */
public class TitleData {

    String title, title_id, mark, max_marks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMax_marks() {
        return max_marks;
    }

    public void setMax_marks(String max_marks) {
        this.max_marks = max_marks;
    }
}
