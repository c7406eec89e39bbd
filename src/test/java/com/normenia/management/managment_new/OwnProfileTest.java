/*
 * Checks that the manager's profile screen shows the signed-in manager's own details, and that
 * tapping the photo opens the full profile image.
 */
package com.normenia.management.managment_new;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The manager's own profile. */
public class OwnProfileTest extends SchoolAppTest {

    /**
     * Shared with DailyBriefTest; sets from_user_type_id to 1 on top of the sign-in.
     */
    static void signedInAsPrincipal() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
    }

    @Test
    public void profileShowsTheManagersOwnDetails() {
        signedInAsPrincipal();
        ManagementProfileActivity profile = open(ManagementProfileActivity.class, new Intent());
        waitForTexts(profile, "Rajiv Mehta", "Principal", "1968-03-22", "2005-06-01", "Harish Mehta",
                "7 Rose Avenue, Sector 9", "principal@northwind.example");
        // Tapping the photo should start DetailProfileActivity with the server's image path in the
        // "image" extra.
        profile.findViewById(R.id.teachers_IMG).performClick();
        Intent photo = nextStarted(profile);
        assertEquals(DetailProfileActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("uploads/mgmt/1.png", photo.getStringExtra("image"));
    }
}
