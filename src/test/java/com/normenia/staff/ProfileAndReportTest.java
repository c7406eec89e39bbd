package com.normenia.staff;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** staff17 (the staff member's profile), staff5 (the consolidated attendance report). */
public class ProfileAndReportTest extends SchoolAppTest {

    @Test
    public void staffProfileTabShowsTheTeachersDetails() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
        NewDashboard d = open(NewDashboard.class, new Intent());
        d.findViewById(R.id.tab_profile).performClick();
        waitForTexts(d, "Anita Sharma", "TGT English", "anita@northwind.example", "Married");
    }

    private static void pick(ConsolidatedAttendanceActivity a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consolidatedReportCountsEachStudentsDaysOverTheRange() {
        signedInAs("1", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "is_college", false);
        ConsolidatedAttendanceActivity a = open(ConsolidatedAttendanceActivity.class, new Intent());
        waitForTexts(a, "Attendance List for [VI-A]");
        pick(a, R.id.imbtDatePicker, 2026, 12, 15);
        pick(a, R.id.imbtEndDatePicker, 2026, 12, 17);
        a.findViewById(R.id.ivGo).performClick();
        waitForTexts(a, "Aarav Gupta", "100.00%", "Diya Kapoor", "50.00%", "Kabir Khan");
    }
}
