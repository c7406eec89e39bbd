/*
 * Exercises the teacher's homework screens. One list groups homework by date in an expandable
 * list, and a second pager page groups it by class. A detail screen shows one item, and a subject
 * picker opens the compose screen or, given another type extra, the online classroom. Each step
 * opens the next activity with the intent the previous one started, and the assigning test checks
 * the homework row the server stored. The student case fills the detail screen from shared
 * preferences plus an intent extra.
 */
package com.normenia.staff;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffNewHomeworkActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Homework set, by date and by class, and one item in full; a student's homework item in full; assigning homework; the online classroom's class list. */
public class HomeworkTest extends SchoolAppTest {

    @Before
    public void teacher() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    private static void openGroup(ExpandableListView list, int group) {
        // performItemClick takes the group's view, position and id, and getChildAt(group) assumes
        // the groups are laid out from the top so that group and child indexes match.
        list.performItemClick(list.getChildAt(group), group, list.getItemIdAtPosition(group));
    }

    @Test
    public void homeworkByDateAndByClassOpensInFull() {
        StaffHomeworkActivity a = open(StaffHomeworkActivity.class, new Intent());
        waitForTexts(a, "Thursday, 17 Dec 2026", "Wednesday, 16 Dec 2026");
        ExpandableListView byDate = a.findViewById(R.id.rlHomeworks);
        // Opening the second date group must reveal its items, among them the spellings homework
        // for VI-B.
        openGroup(byDate, 1);
        waitForTexts(a, "Learn the spellings on page 88.", "(VI - B)");
        tap(a, "Learn the spellings on page 88.");
        StaffHomeWorkDetailsActivity detail = open(StaffHomeWorkDetailsActivity.class, nextStarted(a));
        waitForTexts(detail, "Learn the spellings on page 88.");

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager groups homework by class, so both sections appear as headers.
        waitForTexts(a, "(VI - A)", "(VI - B)");
    }

    @Test
    public void assignedHomeworkIsKeptForTheChosenClass() {
        StaffHomeworkActivity list = open(StaffHomeworkActivity.class, new Intent());
        list.findViewById(R.id.fab_homework).performClick();
        HomeworkCreateActivity classes = open(HomeworkCreateActivity.class, nextStarted(list));
        waitForTexts(classes, "Hindi", "3");
        tap(classes, "Hindi");
        StaffNewHomeworkActivity compose = open(StaffNewHomeworkActivity.class, nextStarted(classes));
        // The compose screen shows the class and subject carried from the tapped Hindi card.
        waitForTexts(compose, "VII", "Hindi");
        ((EditText) compose.findViewById(R.id.etMessage)).setText("Write ten sentences on winter.");
        compose.findViewById(R.id.assignBTN_LL).performClick();
        waitFor("the homework to be assigned", compose::isFinishing);
        JsonObject saved = server.rows("homework").get(server.rows("homework").size() - 1).getAsJsonObject();
        assertEquals("Write ten sentences on winter.", saved.get("description").getAsString());
        // Section 3 and subject 4 come from the tapped card, and staff_id 1 matches the last
        // argument given to signedInAs in teacher().
        assertEquals(3, saved.get("section_id").getAsInt());
        assertEquals(4, saved.get("subject_id").getAsInt());
        assertEquals(1, saved.get("staff_id").getAsInt());
    }

    @Test
    public void studentOpensADateWiseHomeworkInFull() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // In student mode the text comes from these preference keys, so they are set before the
        // screen opens, spelled exactly as read, studentHomeworkSUbject included.
        MyFunctions.setSharedPrefs(c, "studentHomeworkDescription", "Read chapter 7 and write a summary of the story.");
        MyFunctions.setSharedPrefs(c, "studentHomeworkSUbject", "English");
        MyFunctions.setSharedPrefs(c, "studentHomeworkImage", "");
        MyFunctions.setSharedPrefs(c, "studentHomeworkAttach", "");
        StaffHomeWorkDetailsActivity detail = open(StaffHomeWorkDetailsActivity.class, new Intent().putExtra("studentDateHomework", "student"));
        waitForTexts(detail, "English", "Read chapter 7 and write a summary of the story.");
        // With the studentDateHomework extra present the fab must be gone.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void onlineClassroomCardOpensTheClassesVideos() {
        // The type extra online_staff makes a tap on a subject start OnlineClassActivity in place
        // of the compose screen.
        HomeworkCreateActivity classes = open(HomeworkCreateActivity.class, new Intent().putExtra("type", "online_staff"));
        tap(classes, "Hindi");
        Intent next = nextStarted(classes);
        assertEquals(OnlineClassActivity.class.getName(), next.getComponent().getClassName());
        // Section and subject travel as the string extras "3" and "4", the same pair stored for
        // VII Hindi homework.
        assertEquals("3", next.getStringExtra("sectionID"));
        assertEquals("4", next.getStringExtra("subjectId"));
    }
}
