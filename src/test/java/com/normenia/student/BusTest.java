/*
 * Checks bus tracking for two students. One sees their route and its messages and opens the bus
 * details from the route row, and the other, who has no bus, is told so in a dialog.
 */
package com.normenia.student;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.BusDetails;
import com.normenia.student.students_new.BusTrackerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bus tracking. */
public class BusTest extends SchoolAppTest {

    @Test
    public void studentSeesTheirBusAndItsMessages() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
        BusTrackerActivity bus = open(BusTrackerActivity.class, new Intent());
        waitForTexts(bus, "Route 1 - Sector 5", "Route 1 bus will be 15 minutes late today.");
        bus.findViewById(R.id.rl_school_bus).performClick();
        BusDetails details = open(BusDetails.class, nextStarted(bus));
        // The details screen must show the bus's registration and a stop.
        waitForTexts(details, "PB-65-1234", "Park Street");
    }

    @Test
    public void studentWithoutABusIsTold() {
        signedInAs("4", "3102", "102");
        open(BusTrackerActivity.class, new Intent());
        // The alert is found by its text anywhere in the latest dialog's view tree.
        waitFor("the alert", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No bus is assigned to this student"));
    }
}
