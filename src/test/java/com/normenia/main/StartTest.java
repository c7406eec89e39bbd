/*
 * Checks where SplashScreen sends the user as shared preferences change, and checks the Tutorial
 * screen's pager and its closing dialog. firstScreen opens a fresh splash each time and returns
 * the class name of the activity it started, so one test can call it after each change.
 */
package com.normenia.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Where the app starts and the first-run tutorial. */
public class StartTest extends SchoolAppTest {

    private String firstScreen() {
        return nextStarted(open(SplashScreen.class, new Intent())).getComponent().getClassName();
    }

    @Test
    public void splashRoutesByTutorialAndSignInFlags() {
        // The order matters because each step adds to the last. With no flags set the tutorial
        // comes first, isTutorialHide 1 leads to the login screen, and a signed-in account leads
        // to the dashboard.
        assertEquals(Tutorial.class.getName(), firstScreen());
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "isTutorialHide", 1);
        assertEquals(FirstActivity.class.getName(), firstScreen());
        signedInAs("4", "3101", "101");
        assertEquals(NewDashboard.class.getName(), firstScreen());
    }

    @Test
    public void tutorialShowsFourPagesAndNoHidesItNextTime() {
        Tutorial tutorial = open(Tutorial.class, new Intent());
        assertEquals(4, tutorial.viewPager.getAdapter().getCount());
        tutorial.findViewById(R.id.btNext).performClick();
        // Clicking Next here brings up the question dialog. Answering No starts FirstActivity and
        // stores isTutorialHide 1, the value the splash test above uses to skip the tutorial.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to display this tutorial next time?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(FirstActivity.class.getName(), nextStarted(tutorial).getComponent().getClassName());
        assertEquals(1, MyFunctions.getSharedPrefs(tutorial, "isTutorialHide", 0));
    }
}
