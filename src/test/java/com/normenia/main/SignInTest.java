/*
 * Robolectric tests that type a user name and password into FirstActivity and follow the started
 * intent to NewDashboard. For each account type they compare the dashboard's visible texts and the
 * stored loginType, from_user_id and is_sub_admin preferences. The qualifier gives a 3000dp tall
 * screen, so more of the dashboard is laid out at once. signIn waits until a given tile text shows
 * and, when asked, until another is absent, then returns the texts at that moment.
 */
package com.normenia.main;

import android.view.View;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Signing in with user name and password reaches the dashboard of the account's type. */
@Config(qualifiers = "w411dp-h3000dp")
public class SignInTest extends SchoolAppTest {

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Signs in and returns the dashboard's texts once its tiles are shown. */
    private List<String> signIn(String user, String password, String tile) {
        // Passes null as the hidden tile. contains(null) is false as long as texts yields no null
        // entry, so only the tile wait applies.
        return signIn(user, password, tile, null);
    }

    /** The same, once the hidden tile is gone too: the dashboard and module replies come in any order. */
    private List<String> signIn(String user, String password, String tile, String hidden) {
        FirstActivity first = loginScreen();
        View login = first.getWindow().getDecorView();
        type(login, R.id.userid_ET, user);
        type(login, R.id.password_ET, password);
        login.findViewById(R.id.sigin_BTN).performClick();
        // The dashboard is built from the intent that the sign-in click started.
        NewDashboard dashboard = open(NewDashboard.class, nextStarted(first));
        View screen = dashboard.getWindow().getDecorView();
        // Checking only the visible tile could pass while a module the school hides is still on
        // screen, so both conditions are read again on every poll.
        waitFor("the " + tile + " tile", () -> texts(screen).contains(tile) && !texts(screen).contains(hidden));
        return texts(screen);
    }

    @Test
    public void studentSeesStudentTilesAndNoSmartClassTab() {
        List<String> shown = signIn("A1001", "aarav123", "Fees Details");
        assertTrue(shown.containsAll(List.of("Aarav Gupta", "VI - A", "Attendance", "Home Work", "Library", "Home", "Profile")));
        // A student sees no Smart Class text, unlike the staff and principal accounts below.
        assertFalse(shown.contains("Smart Class"));
        android.content.Context c = RuntimeEnvironment.getApplication();
        assertEquals("4", MyFunctions.getSharedPrefs(c, "loginType", ""));
        assertEquals("101", MyFunctions.getSharedPrefs(c, "from_user_id", ""));
    }

    @Test
    public void staffSeeStaffTilesWithoutTheModuleTheSchoolHides() {
        // Track My Bus is passed as the hidden tile, so the wait lasts until the module reply has
        // removed it.
        List<String> shown = signIn("anita", "anita123", "Contact Us", "Track My Bus");
        assertTrue(shown.containsAll(List.of("Mgmt Inbox", "Students", "Progress Report", "Home", "Smart Class", "Profile")));
        assertFalse(shown.contains("Track My Bus"));
        assertEquals("3", MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "loginType", ""));
    }

    @Test
    public void principalSeesManagementTilesWithFeesReport() {
        assertTrue(signIn("principal", "principal123", "Contact Us").containsAll(List.of("Fees Report", "Staff Details", "Smart Class")));
        assertEquals("2", MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "loginType", ""));
    }

    @Test
    public void subAdminSeesNoFeesReport() {
        // The office account is a sub-admin: is_sub_admin is stored as "1", and the Fees Report
        // tile that the principal sees is absent.
        List<String> shown = signIn("office", "office123", "Contact Us");
        assertTrue(shown.contains("Staff Details"));
        assertFalse(shown.contains("Fees Report"));
        assertEquals("1", MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "is_sub_admin", ""));
    }

    @Test
    public void transportDeskSeesBusTiles() {
        List<String> shown = signIn("transport", "transport123", "Contact Us");
        assertTrue(shown.containsAll(List.of("Track My Bus", "Holiday List", "Gallery")));
        assertEquals("7", MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "loginType", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        FirstActivity first = loginScreen();
        View login = first.getWindow().getDecorView();
        type(login, R.id.userid_ET, "A1001");
        type(login, R.id.password_ET, "guess");
        login.findViewById(R.id.sigin_BTN).performClick();
        // Any toast ends the wait. The assertions then require the server's message and a stored
        // isLogin of 0.
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MyFunctions.getSharedPrefs(first, "isLogin", 0));
    }
}
