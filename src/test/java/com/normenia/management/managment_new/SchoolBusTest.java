package com.normenia.management.managment_new;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** management24: the bus list, a bus's live location, its details and crew. */
public class SchoolBusTest extends SchoolAppTest {

    private static void signedInAsPrincipal() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
    }

    @Test
    public void listsTheBusesWithTheirCrewAndOpensOne() {
        signedInAsPrincipal();
        ManagementSchoolBusActivity buses = open(ManagementSchoolBusActivity.class, new Intent());
        waitForTexts(buses, "PB-65-1234", "Route 1 - Sector 5", "40", "Gurpreet Singh", "AC",
                "PB-65-5678", "Route 2 - Old Town", "32", "Harjit Kaur", "Non-AC", "2");
        tap(buses, "Route 1 - Sector 5");
        Intent tracker = nextStarted(buses);
        assertEquals(ManagementBusTrackerActivity.class.getName(), tracker.getComponent().getClassName());
        assertEquals("1", tracker.getStringExtra("busId"));
        assertEquals("PB-65-1234", tracker.getStringExtra("busNo"));
    }

    @Test
    public void aSchoolWithoutBusesSaysSo() {
        signedInAsPrincipal();
        server.rows("buses").getAsJsonArray().remove(1);
        server.rows("buses").getAsJsonArray().remove(0);
        open(ManagementSchoolBusActivity.class, new Intent());
        waitFor("the alert", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No buses added yet", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
