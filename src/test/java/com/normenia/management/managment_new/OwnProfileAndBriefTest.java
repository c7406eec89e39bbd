package com.normenia.management.managment_new;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** management27 (own profile) and management26 (the daily brief tab). */
public class OwnProfileAndBriefTest extends SchoolAppTest {

    /**
     * The brief's animated GIF is decoded by android-gif-drawable's native library, which has no
     * build for the JVM the tests run on: here the decoder opens nothing and reports a 1x1 frame.
     */

    private static void signedInAsPrincipal() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
    }

    @Test
    public void profileShowsTheManagersOwnDetails() {
        signedInAsPrincipal();
        ManagementProfileActivity profile = open(ManagementProfileActivity.class, new Intent());
        waitForTexts(profile, "Rajiv Mehta", "Principal", "1968-03-22", "2005-06-01", "Harish Mehta",
                "7 Rose Avenue, Sector 9", "principal@northwind.example");
        profile.findViewById(R.id.teachers_IMG).performClick();
        Intent photo = nextStarted(profile);
        assertEquals(DetailProfileActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("uploads/mgmt/1.png", photo.getStringExtra("image"));
    }

    private static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    @Test
    public void briefCountsWhatHappenedToday() {
        signedInAsPrincipal();
        String today = LocalDate.now().toString();
        server.rows("attendance").add(row("student_id", "101", "date", today, "forenoon", "P", "afternoon", "P"));
        server.rows("attendance").add(row("student_id", "102", "date", today, "forenoon", "P", "afternoon", "P"));
        server.rows("attendance").add(row("student_id", "103", "date", today, "forenoon", "A", "afternoon", "A"));
        server.rows("staff_attendance").add(row("staff_id", "2", "date", today, "forenoon", "L", "afternoon", "L"));
        server.rows("homework").add(row("homework_id", "501", "section_id", "1", "subject_id", "1", "staff_id", "1", "date", today, "description", "Learn the poem."));
        server.rows("notices").add(row("notice_id", "501", "title", "Sports day", "notice_type", "1", "date", today));
        server.rows("albums").add(row("advertisement_id", "501", "title", "Sports Day", "created_date", today));
        NewDashboard d = open(NewDashboard.class, new Intent());
        d.findViewById(R.id.tab_smart_class).performClick();
        waitForTexts(d, "2 Students Present Today", "1 Teachers on Leave Today", "Today Only 33% HomeWorks assigned",
                "PUBLIC - 1 Notices added \nCLASS - 0 Notices added \nSTAFF - 0 Notices added",
                "Sports Day Album added on " + MyFunctions.dateFormatConverter(today), "No Videos Added");
    }
}
