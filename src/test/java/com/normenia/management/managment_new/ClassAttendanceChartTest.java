/*
 * Computes the expected month figures for student 103 from the attendance rows the server holds,
 * then opens the management class attendance chart and checks that the screen shows the same
 * totals. Each matching row counts as one day, and each of its forenoon and afternoon marks adds
 * half a day to present or absent. A second test sets the is_college flag and only checks that a
 * month's total appears.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.widget.Spinner;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** One student's attendance for a month (December, the spinner's last month), as the management chart shows it. */
public class ClassAttendanceChartTest extends SchoolAppTest {

    /** The principal, with student 103 chosen in the directory. */
    private static void principalChoseStudent103() {
        // The chosen student id is stored as a string preference under selected_student_id.
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "selected_student_id", "103");
    }

    @Test
    public void showsTheChosenMonthsAttendance() {
        principalChoseStudent103();
        double days = 0, present = 0, absent = 0;
        for (JsonElement e : server.rows("attendance")) {
            JsonObject a = e.getAsJsonObject();
            // Only rows for student 103 whose date string starts with the month's year-month
            // prefix are counted.
            if (a.get("student_id").getAsInt() == 103 && a.get("date").getAsString().startsWith("2026-12")) {
                days++;
                for (String half : new String[]{"forenoon", "afternoon"}) {
                    // A day marked P in the forenoon and A in the afternoon adds 0.5 to each.
                    // Marks other than P or A add nothing, so present plus absent can fall short
                    // of days.
                    present += a.get(half).getAsString().equals("P") ? 0.5 : 0;
                    absent += a.get(half).getAsString().equals("A") ? 0.5 : 0;
                }
            }
        }
        ManagementClassAttendanceActivity chart = open(ManagementClassAttendanceActivity.class, new Intent());
        // The screen loads its first month twice on opening; let both replies land before December is picked.
        waitFor("the first month", () -> texts(chart.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Total Days : ")));
        // This condition becomes true only once a second of wall-clock time has passed from here.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the first month's second reply", () -> System.currentTimeMillis() > settled);
        ((Spinner) chart.findViewById(R.id.spn_month)).setSelection(11);
        // Percentages are present or absent times 100 over days, rounded: 20 present of 31 days
        // gives 64.5, shown as 65. If no rows match, days is 0, the double division gives NaN, and
        // Math.round turns that into 0.
        waitForTexts(chart, "Total Days : " + Math.round(days), Math.round(present * 100 / days) + "%",
                Math.round(absent * 100 / days) + "%", Math.round(present) + "\nNo. of days");
        // Christmas, one day of 31, is the last slice as a percentage like the others.
        com.github.mikephil.charting.data.PieDataSet slices = ((com.github.mikephil.charting.charts.PieChart) chart.findViewById(R.id.chrt_attendence)).getData().getDataSet();
        // getVal is the slice's value, and the last entry is compared with 3.2 within 0.01.
        org.junit.Assert.assertEquals(3.2f, slices.getEntry(slices.getEntryCount() - 1).getVal(), 0.01f);
    }

    @Test
    public void aCollegeGetsTheAttendanceToo() {
        principalChoseStudent103();
        // is_college is stored as a boolean, unlike the string preferences set above.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "is_college", true);
        ManagementClassAttendanceActivity chart = open(ManagementClassAttendanceActivity.class, new Intent());
        waitFor("the month's attendance", () -> texts(chart.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Total Days : ")));
    }
}
