/*
 * Two Robolectric tests that both start from the login screen. One follows the about-us menu item
 * to AboutUs, checks its contact texts, and checks the dial intent that tapping the phone number
 * produces. The other shows PolicyDialogWebView directly with a "url" argument of "1" or "2" and
 * checks which text it renders. The policy helper attaches the dialog under the tag "webview", and
 * the test later looks up that tag to confirm the dialog closed.
 */
package com.normenia.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.PolicyDialogWebView;
import com.normenia.main.AboutUs;
import com.normenia.main.FirstActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About the school, from the login menu, and the terms and privacy dialog. */
public class AboutAndPolicyTest extends SchoolAppTest {

    @Test
    public void loginMenuOpensTheSchoolsContactDetails() {
        FirstActivity login = loginScreen();
        shadowOf(login).clickMenuItem(R.id.menu_aboutUs);
        // The menu click only records an intent, because Robolectric does not launch activities by
        // itself, so the test checks the intent's class name and then opens the activity
        // explicitly.
        Intent about = nextStarted(login);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs screen = open(AboutUs.class, about);
        waitForTexts(screen, "12 Lake Road,\n Sector 5", "office@northwind.example", "0172-5550100", "http://www.school-portal.example");
        tap(screen, "0172-5550100");
        // The intent is read straight from the shadow. It must be ACTION_DIAL with a tel: URI
        // built from the tapped number.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0172-5550100", dial.getDataString());
    }

    /** Shows the dialog as the fees screen's links do, with the "url" choice. */
    private static PolicyDialogWebView policy(FirstActivity host, String choice) {
        Bundle args = new Bundle();
        args.putString("url", choice);
        PolicyDialogWebView dialog = new PolicyDialogWebView();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "webview");
        // show commits the fragment transaction asynchronously, so the test polls until the
        // dialog's view exists before reading from it.
        waitFor("the policy dialog", () -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void termsOrPrivacyTextByChoiceAndCloseIcon() {
        FirstActivity host = loginScreen();
        PolicyDialogWebView terms = policy(host, "1");
        assertTrue(((TextView) terms.getView().findViewById(R.id.Policy_wevView)).getText().toString().startsWith("Terms & Conditons"));
        terms.getView().findViewById(R.id.cancel_img).performClick();
        // A null lookup by tag shows that the close icon removed the fragment before the second
        // dialog is shown under the same tag.
        waitFor("the dialog to close", () -> host.getSupportFragmentManager().findFragmentByTag("webview") == null);
        PolicyDialogWebView privacy = policy(host, "2");
        assertTrue(((TextView) privacy.getView().findViewById(R.id.Policy_wevView)).getText().toString().startsWith("Privacy Policy"));
    }
}
