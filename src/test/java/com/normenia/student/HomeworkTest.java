/*
 * Opens the homework screen for student 101 with the current module pref set. It expands one date
 * group and checks both of that day's tasks, then moves the view pager to its second page, expands
 * the Mathematics group and checks that its task is listed there.
 */
package com.normenia.student;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.HomeworksActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Homework date-wise and subject-wise. */
public class HomeworkTest extends SchoolAppTest {

    @Test
    public void homeworkIsListedByDateAndBySubject() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "CURRENT_MODULE", "Home Work");
        HomeworksActivity hw = open(HomeworksActivity.class, new Intent());
        expandGroup(hw, "17, Dec 2026(Thursday)");
        waitForTexts(hw, "Read chapter 7 and write a summary of the story.", "Exercise 9.2, questions 1 to 10.");
        ((ViewPager) hw.findViewById(R.id.viewPager)).setCurrentItem(1);
        expandGroup(hw, "Mathematics");
        waitForTexts(hw, "Exercise 9.2, questions 1 to 10.");
    }
}
