/*
 * Robolectric tests of the OTP sign-in dialogs on FirstActivity and of the forgotten-password
 * form. askForOtp fills in the first dialog (login type, phone number, send button) and waits
 * until the test server has recorded an OTP for that number. Each test then types that OTP, or a
 * deliberately different one, into the verify dialog. A correct OTP for a number with two accounts
 * shows an account list. The row picked there decides the user id, login type and api key saved to
 * shared preferences, and the Account row stored through ActiveAndroid.
 */
package com.normenia.main;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.activeandroid.query.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing in with mobile number and OTP, and the forgotten password. */
public class OtpAndPasswordTest extends SchoolAppTest {

    /**
     * The latest dialog is read again on every poll until one containing the given view id is
     * showing, so an earlier dialog still on record is skipped. The array carries the dialog out
     * of the lambda.
     */
    private static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        waitFor("a dialog", () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].findViewById(id) != null);
        return d[0];
    }

    /** Asks for an OTP for the mobile number and login type from the login screen; returns the dialog that takes it. */
    private static Dialog askForOtp(FirstActivity first, String mobile, String loginType) {
        first.findViewById(R.id.SignInOtp).performClick();
        // The ask dialog is recognised by its send button, and the verify dialog below by its own
        // button id.
        Dialog ask = dialogWith(R.id.sentOtp_BTN);
        choose(ask.findViewById(R.id.spinnerLoginType), loginType);
        ((EditText) ask.findViewById(R.id.phone_ET)).setText(mobile);
        ask.findViewById(R.id.sentOtp_BTN).performClick();
        Dialog verify = dialogWith(R.id.VerifyOtp_BTN);
        // Callers read the code from otpSentTo afterwards, so the test waits until the server has
        // recorded it.
        waitFor("the OTP to be sent", () -> server.otpSentTo(mobile) != null);
        return verify;
    }

    @Test
    public void parentSignsInWithOtpAndPicksOneOfTwoChildren() {
        FirstActivity first = loginScreen();
        Dialog verify = askForOtp(first, "9811100001", "Parents/Student");
        ((EditText) verify.findViewById(R.id.OtpEditTexts)).setText(server.otpSentTo("9811100001"));
        verify.findViewById(R.id.VerifyOtp_BTN).performClick();

        Dialog accounts = dialogWith(R.id.rv_accounts);
        RecyclerView list = accounts.findViewById(R.id.rv_accounts);
        // Waits for exactly two rows, because the list fills only after the verify reply arrives.
        waitFor("both children", () -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(List.of("Aarav Gupta", "Isha Verma")));
        // The second row is picked. The stored from_user_id 104 and an Account detail naming Isha
        // Verma show that this choice was saved, not the first row.
        list.getChildAt(1).performClick();

        assertEquals(NewDashboard.class.getName(), nextStarted(first).getComponent().getClassName());
        assertEquals("104", MyFunctions.getSharedPrefs(first, "from_user_id", ""));
        assertEquals(1, MyFunctions.getSharedPrefs(first, "isLogin", 0));
        List<Account> saved = new Select().from(Account.class).execute();
        assertTrue(saved.get(0).detail.contains("Isha Verma"));
    }

    @Test
    public void transportDeskSignsInWithOneOfItsTwoAccounts() {
        // Adds a transport record and a matching account with user type 7 on the same mobile
        // number, so the number yields the two accounts the list waits for.
        server.rows("transport").add(row("transport_id", "2", "first_name", "Bus Office", "mobile_number", "9876544444", "image_path", ""));
        server.rows("accounts").add(row("login_id", "4002", "username", "busoffice", "password", "bus123", "user_type_id", "7",
                "user_details_id", "2", "is_sub_admin", "0", "api_key", "k4002", "mobile_number", "9876544444", "active", "true"));
        FirstActivity first = loginScreen();
        Dialog verify = askForOtp(first, "9876544444", "Transport");
        ((EditText) verify.findViewById(R.id.OtpEditTexts)).setText(server.otpSentTo("9876544444"));
        verify.findViewById(R.id.VerifyOtp_BTN).performClick();

        RecyclerView list = dialogWith(R.id.rv_accounts).findViewById(R.id.rv_accounts);
        waitFor("both accounts", () -> list.getChildCount() == 2);
        // The row is picked by its shown name rather than by position, so the order of the two
        // rows does not matter.
        childShowing(list, "Bus Office").performClick();
        assertEquals(NewDashboard.class.getName(), nextStarted(first).getComponent().getClassName());
        assertEquals("7", MyFunctions.getSharedPrefs(first, "loginType", ""));
        assertEquals("k4002", MyFunctions.getSharedPrefs(first, "apiKey", ""));
        assertEquals(1, MyFunctions.getSharedPrefs(first, "isLogin", 0));
    }

    @Test
    public void wrongOtpIsRefused() {
        FirstActivity first = loginScreen();
        Dialog verify = askForOtp(first, "9811100003", "Parents/Student");
        // Picks a code that always differs from the sent one: 1111 if the server sent 0000,
        // otherwise 0000.
        String wrong = server.otpSentTo("9811100003").equals("0000") ? "1111" : "0000";
        ((EditText) verify.findViewById(R.id.OtpEditTexts)).setText(wrong);
        verify.findViewById(R.id.VerifyOtp_BTN).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("The OTP is not correct"));
        assertEquals(0, MyFunctions.getSharedPrefs(first, "isLogin", 0));
    }

    @Test
    public void forgottenPasswordSendsAMailToTheParent() {
        FirstActivity first = loginScreen();
        View screen = first.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.admission_ET)).setText("A1002");
        ((EditText) screen.findViewById(R.id.phone_ET)).setText("9811100003");
        ((View) screen.findViewById(R.id.admission_ET).getParent()).findViewById(R.id.sigin_BTN).performClick();
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("amit.kapoor@mail.example"));
    }
}
