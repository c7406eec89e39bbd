package com.normenia.student;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.HomeworksActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** student4 (homework date-wise and subject-wise). */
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

    /** Taps the group row of the expandable list that shows the text, as a user opens a group. */
    private static void expandGroup(android.app.Activity screen, String text) {
        android.view.View[] row = new android.view.View[1];
        waitFor("\"" + text + "\" to show", () -> (row[0] = groupRow(screen.getWindow().getDecorView(), text)) != null);
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) row[0].getParent();
        int pos = list.getPositionForView(row[0]);
        list.performItemClick(row[0], pos, list.getItemIdAtPosition(pos));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static android.view.View groupRow(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
            android.view.View r = v;
            while (r.getParent() instanceof android.view.View && !(r.getParent() instanceof android.widget.ExpandableListView)) {
                r = (android.view.View) r.getParent();
            }
            return r.getParent() instanceof android.widget.ExpandableListView ? r : null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View r = groupRow(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
