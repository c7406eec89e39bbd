/*
 * Covers the student settings menu, the password change, the notification switch and saved
 * accounts for login 3101. A shared sign-in helper also writes the login, user name and name prefs
 * those screens read. Screens that open dialogs are driven through dialogWith, which waits until a
 * showing dialog holds a given view. Password and account results are checked against the server's
 * accounts rows through password.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.SecurityPassword;
import com.normenia.student.StudentSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Change password, notifications switch, settings menu, saved accounts. */
public class SettingsTest extends SchoolAppTest {

    /** Aarav signed in with his password, as Login leaves the prefs. */
    private static void aarav() {
        signedInAs("4", "3101", "101");
        android.content.Context c = RuntimeEnvironment.getApplication();
        MyFunctions.setSharedPrefs(c, "from_user_type_id", "4");
        MyFunctions.setSharedPrefs(c, "current_login", "3101");
        MyFunctions.setSharedPrefs(c, "username", "A1001");
        MyFunctions.setSharedPrefs(c, "name", "Aarav Gupta");
    }

    /** The shown dialog holding the view, waiting for it to appear. */
    private static Dialog dialogWith(int viewId) {
        // A one-element array lets the lambda store the dialog it finds, since lambdas can only
        // capture effectively final locals.
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with its view", () -> {
            // Every shown dialog is scanned; dismissed ones are skipped by isShowing, and the last
            // showing match wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String password(String loginId) {
        for (JsonElement e : server.rows("accounts")) {
            if (e.getAsJsonObject().get("login_id").getAsString().equals(loginId)) {
                return e.getAsJsonObject().get("password").getAsString();
            }
        }
        // Null for an unknown login, so an equals check like the one in
        // passwordIsVerifiedThenChanged keeps waiting instead of throwing.
        return null;
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutSignsOut() {
        aarav();
        StudentSettings s = open(StudentSettings.class, new Intent());
        tap(s, "Security & Password");
        // nextStarted returns the intent the tap started; comparing its class name checks the
        // row's target without opening it.
        assertEquals(SecurityPassword.class.getName(), nextStarted(s).getComponent().getClassName());
        tap(s, "Accounts");
        assertEquals(AccountsNewActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        tap(s, "Notification Center");
        assertEquals(NotificationCenter.class.getName(), nextStarted(s).getComponent().getClassName());
        tap(s, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout must start the first screen and set isLogin to 0.
        assertEquals(FirstActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        assertEquals(0, MyFunctions.getSharedPrefs(s, "isLogin", 0));
    }

    @Test
    public void passwordIsVerifiedThenChanged() {
        aarav();
        SecurityPassword p = open(SecurityPassword.class, new Intent());
        ((EditText) p.findViewById(R.id.etCurrentPass)).setText("aarav123");
        // A correct current password opens the change dialog, which is found by its Save button.
        p.findViewById(R.id.verify_BTN).performClick();
        Dialog change = dialogWith(R.id.btSave);
        ((EditText) change.findViewById(R.id.etNewPasswod)).setText("aarav456");
        ((EditText) change.findViewById(R.id.etConfirmPasswod)).setText("aarav456");
        change.findViewById(R.id.btSave).performClick();
        // The change is saved asynchronously, so the server's stored password is polled until it
        // becomes the new one.
        waitFor("the new password to be kept", () -> "aarav456".equals(password("3101")));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        aarav();
        SecurityPassword p = open(SecurityPassword.class, new Intent());
        ((EditText) p.findViewById(R.id.etCurrentPass)).setText("guess");
        p.findViewById(R.id.verify_BTN).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("The current password is not correct"));
        // The stored password stays the same after the refusal.
        assertEquals("aarav123", password("3101"));
    }

    @Test
    public void notificationSwitchIsRemembered() {
        aarav();
        NotificationCenter n = open(NotificationCenter.class, new Intent());
        Switch sw = n.findViewById(R.id.swNotification);
        assertEquals(true, sw.isChecked());
        sw.performClick();
        // The pref is read with a default of true, so false here shows the click wrote it.
        assertFalse(MyFunctions.getSharedPrefs(n, "isNotificationEnabled", true));
        // A fresh instance of the screen reads the saved value and shows the switch off.
        assertFalse(open(NotificationCenter.class, new Intent()).<Switch>findViewById(R.id.swNotification).isChecked());
    }

    /** Adds a saved account through the screen's dialog, as a user types it. */
    private static void addAccount(AccountsNewActivity a, String userName, String password) {
        a.findViewById(R.id.tvAddNewAccount).performClick();
        // The add dialog is found by its user name field.
        Dialog add = dialogWith(R.id.etUserName);
        ((EditText) add.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) add.findViewById(R.id.etPassword)).setText(password);
        add.findViewById(R.id.btSave).performClick();
    }

    @Test
    public void accountIsAddedThenSwitchedTo() {
        aarav();
        AccountsNewActivity a = open(AccountsNewActivity.class, new Intent());
        addAccount(a, "A1002", "diya123");
        // Adding login A1002 shows that student's name, id 102 and role in the list.
        waitForTexts(a, "Diya Kapoor", "ID: 102", "Student");
        // A non-student login can be added too, and it is shown with its own role label.
        addAccount(a, "transport", "transport123");
        waitForTexts(a, "Transport");
        tap(a, "Diya Kapoor");
        // Tapping a saved account asks for confirmation before switching.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(a);
        assertEquals(NewDashboard.class.getName(), next.getComponent().getClassName());
        // Switching rewrites the user id, login id and login type prefs for the chosen account:
        // 102, 3102 and 4.
        assertEquals("102", MyFunctions.getSharedPrefs(a, "from_user_id", ""));
        assertEquals("3102", MyFunctions.getSharedPrefs(a, "login_id", ""));
        assertEquals("4", MyFunctions.getSharedPrefs(a, "loginType", ""));
    }

    @Test
    public void accountWithAWrongPasswordIsNotAdded() {
        aarav();
        AccountsNewActivity a = open(AccountsNewActivity.class, new Intent());
        addAccount(a, "A1002", "wrong");
        waitFor("the refusal", () -> ShadowToast.showedToast("Invalid username or password"));
        // After a wrong password, the list must not gain the second student's name.
        assertFalse(texts(a.getWindow().getDecorView()).contains("Diya Kapoor"));
    }
}
