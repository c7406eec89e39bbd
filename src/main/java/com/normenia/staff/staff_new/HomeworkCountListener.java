package com.normenia.staff.staff_new;

/**
 * Hands a homework count, as text, to the homework screen.
 */
public interface HomeworkCountListener {
    void homeworkCount(String message);
}
