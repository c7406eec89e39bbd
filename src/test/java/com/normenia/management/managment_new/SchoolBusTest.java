/*
 * Covers the management bus screens: the bus list, the tracker started by tapping a bus, and the
 * details and crew screens the tracker opens. The last test empties the server's bus rows to check
 * the empty-list alert. Every test signs in as the principal first.
 */
package com.normenia.management.managment_new;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The bus list, a bus's live location, its details and crew. */
public class SchoolBusTest extends SchoolAppTest {

    /**
     * Private copy of the principal sign-in in OwnProfileTest, with from_user_type_id set to 1.
     */
    private static void signedInAsPrincipal() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
    }

    @Test
    public void listsTheBusesWithTheirCrewAndOpensOne() {
        signedInAsPrincipal();
        ManagementSchoolBusActivity buses = open(ManagementSchoolBusActivity.class, new Intent());
        // Both fixture buses should appear with route, seat figure, driver and AC type; the
        // trailing "2" must also appear somewhere on screen.
        waitForTexts(buses, "PB-65-1234", "Route 1 - Sector 5", "40", "Gurpreet Singh", "AC",
                "PB-65-5678", "Route 2 - Old Town", "32", "Harjit Kaur", "Non-AC", "2");
        tap(buses, "Route 1 - Sector 5");
        Intent tracker = nextStarted(buses);
        assertEquals(ManagementBusTrackerActivity.class.getName(), tracker.getComponent().getClassName());
        // The tracker gets the bus id and number as string extras.
        assertEquals("1", tracker.getStringExtra("busId"));
        assertEquals("PB-65-1234", tracker.getStringExtra("busNo"));
    }

    @Test
    public void trackerOpensTheBusDetailsAndItsCrew() {
        signedInAsPrincipal();
        ManagementBusTrackerActivity tracker = open(ManagementBusTrackerActivity.class,
                new Intent().putExtra("busId", "1").putExtra("busName", "Route 1 - Sector 5").putExtra("busNo", "PB-65-1234"));
        View bus = tracker.findViewById(R.id.rl_school_bus);
        // The test waits until the bus row has a click listener, because clicking earlier would
        // start nothing.
        waitFor("the bus's details", bus::hasOnClickListeners);
        bus.performClick();
        Intent details = nextStarted(tracker);
        assertEquals(ManagementSchoolBusDetailsActivity.class.getName(), details.getComponent().getClassName());
        ManagementSchoolBusDetailsActivity busDetails = open(ManagementSchoolBusDetailsActivity.class, details);
        // The details screen is opened with the tracker's intent and shows make, model, stops and
        // an insurance expense.
        waitForTexts(busDetails, "Route 1 - Sector 5", "PB-65-1234", "Tata", "Starbus 2024", "School Gate", "Park Street", "Bus insurance", "42000");

        // nextStarted gives the next intent the tracker started, here the crew screen.
        tracker.findViewById(R.id.rl_bus_driver).performClick();
        Intent crew = nextStarted(tracker);
        assertEquals(ManagementBusStaffDetailsActivity.class.getName(), crew.getComponent().getClassName());
        ManagementBusStaffDetailsActivity staff = open(ManagementBusStaffDetailsActivity.class, crew);
        waitForTexts(staff, "Gurpreet Singh", "Ramesh Kumar");
    }

    @Test
    public void aSchoolWithoutBusesSaysSo() {
        signedInAsPrincipal();
        // Removes index 1 before index 0: after removing 0 first, the one remaining bus would sit
        // at 0 and remove(1) would be out of range.
        server.rows("buses").getAsJsonArray().remove(1);
        server.rows("buses").getAsJsonArray().remove(0);
        open(ManagementSchoolBusActivity.class, new Intent());
        waitFor("the alert", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The alert's text is read from the platform message view.
        assertEquals("No buses added yet", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
