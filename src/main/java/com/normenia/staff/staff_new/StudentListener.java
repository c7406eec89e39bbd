package com.normenia.staff.staff_new;

/**
 * Reports a tapped row of a homework list back to its fragment.
 */
public interface StudentListener {
    void onStudentViewClicked(String student_id);
}
