package com.normenia.student.students_new;

/**
 * Told which chapter test was picked in the test list, with that test's figures as the server sent them.
 */
public interface TestStartInterface {

    void onTestclicked(String test_id, String time_allowed, String is_test_taken, String accuracy, String quesAttempted,
                       String avgTime, String totMarks, String timeSpent, String bonusMarks);
}
