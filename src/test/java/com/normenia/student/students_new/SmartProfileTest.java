/*
 * Drives the student profile screens against the test school server. The `student` helper stores
 * the prefs a signed-in student would hold, and each test then opens a screen and waits for the
 * seeded data to appear. The dashboard's profile tab is checked for the student's details and for
 * the two screens it starts. The ranking screen is checked for class order, then school order,
 * then a subject filter, and the points screen for chapter points and its gold and bronze badge
 * lists.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.view.View;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Profile, ranking, points and badges. */
public class SmartProfileTest extends SchoolAppTest {

    /** A student signed in as the sign-in leaves it: ids, user type and smart-class id. */
    static void student(String loginId, String studentId, String smartId) {
        // Each key is written to the app's shared prefs, so this must run before any screen that
        // reads them is opened. The later prefs add what `signedInAs` is not given: the type read
        // as `from_user_type_id`, the smart-class id, and the photo path.
        signedInAs("4", loginId, studentId);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_class_user_id", smartId);
        // The path is built from the student id, so student 102 gets uploads/students/102.png,
        // which the photo tap below expects as its image extra.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "imagePath", "uploads/students/" + studentId + ".png");
    }

    @Test
    public void profileTabShowsTheStudentAndHerMedalsAndOpensTheFullProfile() {
        student("3102", "102", "5102");
        NewDashboard d = openDashboard();
        d.findViewById(R.id.tab_profile).performClick();
        // Diya: gold in Fractions Quiz 2, bronze in Food Sources Quiz, best of her section in both.
        List<String> shown = waitForTexts(d, "ADMISSION NO. A1002", "Diya Kapoor", "4", "2");
        assertTrue(shown.contains("Personal Details"));
        tap(d, "Personal Details");
        // Robolectric records a started intent rather than launching it, so the same intent is
        // passed to `open` below to render the full profile.
        Intent next = nextStarted(d);
        assertEquals(SmartProfileActivity.class.getName(), next.getComponent().getClassName());
        d.findViewById(R.id.student_img).performClick();
        Intent photo = nextStarted(d);
        assertEquals(DetailProfileActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("uploads/students/102.png", photo.getStringExtra("image"));
        SmartProfileActivity p = open(SmartProfileActivity.class, next);
        waitForTexts(p, "Diya Kapoor", "VI-A", "Amit Kapoor", "Ritu Kapoor", "4521 8876 1102", "7 Mall Road, Kasauli", "2014-08-21");
    }

    @Test
    public void rankTileListsTheClassThenTheSchoolAndFiltersBySubject() {
        student("3101", "101", "5101");
        // The extras name the caller and pass the smart-class id. The first list is the class
        // ranking, which leaves out Isha Verma.
        RankingActivity r = open(RankingActivity.class, new Intent()
                .putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", "5101"));
        waitForTexts(r, "Diya Kapoor", "Aarav Gupta", "Kabir Khan");
        assertFalse(texts(r.getWindow().getDecorView()).contains("Isha Verma"));
        // The school ranking brings in Isha Verma, and the two index checks fix her place between
        // Diya Kapoor and Aarav Gupta.
        r.findViewById(R.id.schoolrank_RL).performClick();
        List<String> school = waitForTexts(r, "Isha Verma");
        assertTrue(school.indexOf("Diya Kapoor") < school.indexOf("Isha Verma"));
        assertTrue(school.indexOf("Isha Verma") < school.indexOf("Aarav Gupta"));
        com.jaredrummler.materialspinner.MaterialSpinner subjects = r.findViewById(R.id.subject_spinner);
        // Three items are the placeholder plus two subjects. Waiting keeps the spinner from being
        // expanded before the subject list has loaded.
        waitFor("the subjects", () -> subjects.getItems() != null && subjects.getItems().size() == 3);
        // The drop-down hides the chosen "Select Subject", so its second row is Science.
        subjects.expand();
        subjects.getListView().performItemClick(null, 1, 1);
        // The filter is judged done once Isha Verma leaves the list. After that the Science
        // ranking must show Diya Kapoor but not Aarav Gupta.
        waitFor("the Science ranking", () -> !texts(r.getWindow().getDecorView()).contains("Isha Verma"));
        List<String> science = texts(r.getWindow().getDecorView());
        assertTrue(science.contains("Diya Kapoor"));
        assertFalse(science.contains("Aarav Gupta"));
    }

    @Test
    public void analyticsTileShowsPointsPerChapterAndTheBadges() {
        student("3102", "102", "5102");
        PointsEarnedActivity p = open(PointsEarnedActivity.class, new Intent()
                .putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", "5102"));
        waitForTexts(p, "Fractions", "Food: Where Does It Come From?", "POINTS SCORED");
        p.findViewById(R.id.lay_badges).performClick();
        // The badge lists exist only after the badges tab has loaded, so the gold view is
        // null-checked before the texts of either list are read.
        waitFor("the gold and bronze badges", () -> {
            View gold = p.findViewById(R.id.recycle_badges_gold);
            View bronze = p.findViewById(R.id.recycle_badges_bronze);
            return gold != null && texts(gold).contains("Fractions") && texts(bronze).contains("Food: Where Does It Come From?");
        });
        // The title switches to the badges heading once the badges tab is shown.
        assertEquals("BADGES DETAILS", ((android.widget.TextView) p.findViewById(R.id.txt_points_title)).getText().toString());
    }
}
