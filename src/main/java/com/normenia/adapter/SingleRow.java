package com.normenia.adapter;

/**
 * One row of ViewAttendanceAdapter: a student's name with the forenoon and afternoon status
 * ("1" present, "0" absent, "2" leave).
 */
public class SingleRow {
    String Names;
    String fn;
    String an;

    SingleRow(String Names, String fn, String an) {
        this.Names = Names;
        this.fn = fn;
        this.an = an;
    }
}
