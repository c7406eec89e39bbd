/*
 * Covers the management student list: search by admission number, class and section browsing, and
 * where a tapped student leads. The CURRENT_MODULE preference decides that target: "Students"
 * opens the profile hub, "Assessment" opens AssessmentActivity. The profile hub's tiles then start
 * the conduct and analytics screens, carrying the student's ids.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.PointsEarnedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The student directory and profile hub, and assessment per student. */
public class StudentDirectoryTest extends SchoolAppTest {

    /**
     * Does not sign in, so callers must sign in before calling it.
     */
    private static ManagementStudentListActivity searched(String admissionNumber) {
        ManagementStudentListActivity list = open(ManagementStudentListActivity.class, new Intent());
        ((EditText) list.findViewById(R.id.AdmissionNo_Edt)).setText(admissionNumber);
        list.findViewById(R.id.Btn_txt_go).performClick();
        return list;
    }

    @Test
    public void searchOpensTheStudentsProfileAndItsTiles() {
        signedInAs("2", "1001", "1");
        // With "Students" as the module, a tapped student opens the profile hub.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "CURRENT_MODULE", "Students");
        ManagementStudentListActivity list = searched("A1002");
        waitForTexts(list, "Diya Kapoor", "A1002");
        tap(list, "Diya Kapoor");
        Intent next = nextStarted(list);
        assertEquals(ManagementStudentsProfileActivity.class.getName(), next.getComponent().getClassName());

        ManagementStudentsProfileActivity profile = open(ManagementStudentsProfileActivity.class, next);
        waitForTexts(profile, "Diya Kapoor");
        // The hub must store the smart-class id before the analytics tile is tapped, because that
        // tile's intent carries it as smartStudentId.
        waitFor("the student's smart-class id", () -> "5102".equals(MyFunctions.getSharedPrefs(profile, "smart_class_user_id", "")));
        profile.findViewById(R.id.conduct_LL).performClick();
        Intent conduct = nextStarted(profile);
        assertEquals(ManagementConductActivity.class.getName(), conduct.getComponent().getClassName());
        assertEquals("CONDUCT", conduct.getStringExtra("conductType"));
        // studentId is a string extra here, while the assessment path below sends an int.
        assertEquals("102", conduct.getStringExtra("studentId"));
        profile.findViewById(R.id.analytics_LL).performClick();
        Intent analytics = nextStarted(profile);
        assertEquals(PointsEarnedActivity.class.getName(), analytics.getComponent().getClassName());
        assertEquals("5102", analytics.getStringExtra("smartStudentId"));
        // The hub should come back after rotation and close after a process restart.
        showsAgainAfterRotationAndClosesAfterRestart("Diya Kapoor");
    }

    /** The directory as the sub-admin first sees it: the first class and section. */
    private static ManagementStudentListActivity classList() {
        // Signs in and sets the Students module but searches for nothing, so the first class and
        // section are listed.
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "CURRENT_MODULE", "Students");
        return open(ManagementStudentListActivity.class, new Intent());
    }

    @Test
    public void classAndSectionListTheirStudents() {
        ManagementStudentListActivity list = classList();
        java.util.List<String> shown = waitForTexts(list, "Aarav Gupta", "Diya Kapoor", "Kabir Khan");
        // Isha Verma is in another section, so she must not show until section 1 is chosen.
        assertEquals(false, shown.contains("Isha Verma"));
        Spinner sections = list.findViewById(R.id.section_spinner);
        sections.setSelection(1);
        waitForTexts(list, "Isha Verma", "A1004");
    }

    @Test
    public void unknownAdmissionNumberIsRefused() {
        signedInAs("2", "1001", "1");
        // An empty search is refused with a message that reports the admission number as 0.
        searched("");
        waitFor("the refusal", () -> ShadowToast.showedToast("No student with admission number 0"));
    }

    @Test
    public void anUnknownAdmissionNumberLeavesNoEarlierStudentOnScreen() {
        ManagementStudentListActivity list = classList();
        waitForTexts(list, "Aarav Gupta");
        ((EditText) list.findViewById(R.id.AdmissionNo_Edt)).setText("A9999");
        list.findViewById(R.id.Btn_txt_go).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("No student with admission number A9999"));
        // After a refused search the earlier class list must clear and the count header read "0".
        waitFor("the class list to go", () -> !texts(list.getWindow().getDecorView()).contains("Aarav Gupta"));
        assertEquals("0", ((android.widget.TextView) list.findViewById(R.id.head_inboxNo_TV)).getText().toString());
    }

    @Test
    public void assessmentTileOpensTheStudentsAssessment() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "CURRENT_MODULE", "Assessment");
        ManagementStudentListActivity list = searched("A1003");
        tap(list, "Kabir Khan");
        Intent next = nextStarted(list);
        assertEquals(AssessmentActivity.class.getName(), next.getComponent().getClassName());
        // The assessment path sends the student id as an int, 103 for Kabir Khan.
        assertEquals(103, next.getIntExtra("students_id", 0));
    }
}
