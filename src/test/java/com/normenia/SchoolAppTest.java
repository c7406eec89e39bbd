package com.normenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.global.MyFunctions;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in school server on the port base_url names, a fresh copy of
 * its data and empty preferences for each test, and helpers that let the main looper run until
 * the app shows what a user waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class SchoolAppTest {
    protected static SchoolServer server;
    /** The screen last opened; each wait draws it, as a display would, so animations settle. */
    private static Activity shown;
    private static ActivityController<? extends Activity> shownController;
    private static android.graphics.Bitmap frame;

    @Before
    public void startServer() {
        if (server == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = SchoolServer.start(Uri.parse(url).getPort());
        }
        server.reset();
        // As in a newly started app, nothing is posted on the event bus.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // An installed app is always signed; Robolectric's package has no signature of its own.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("0123456789abcdef")};
        // Likewise a device always has an id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c7e1b5d4a60");
    }

    /** Lets the replies to requests still in flight land while this test's screens live, not in the next test. */
    @After
    public void landRepliesInFlight() {
        waitFor("the replies in flight", () -> server.quietFor(150));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawShown();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one starts, once it has started one. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shown = c.get();
        shownController = c;
        return c.get();
    }

    /** The screen last opened, made again from what it saved, as Android does after a rotation. */
    protected static Activity recreateShown() {
        shownController.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        shown = shownController.get();
        return shown;
    }

    /** The screen last opened, made again after a process restart, which loses what was posted on the event bus. */
    protected static Activity recreateShownAfterRestart() {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        return recreateShown();
    }

    /**
     * The screen last opened, made again after a rotation, still shows the texts; after a process
     * restart, which loses the record it was handed, it closes.
     */
    protected static void showsAgainAfterRotationAndClosesAfterRestart(String... texts) {
        waitForTexts(recreateShown(), texts);
        org.junit.Assert.assertTrue(recreateShownAfterRestart().isFinishing());
    }

    /** The dashboard once its home tab has loaded (tiles, hidden modules, banners), as a user waits before leaving it. */
    protected static com.normenia.common.NewDashboard openDashboard() {
        com.normenia.common.NewDashboard d = open(com.normenia.common.NewDashboard.class, new Intent());
        waitFor("the home tab", () -> !MyFunctions.getSharedPrefs(d, "hidden_modules", "").isEmpty()
                && !MyFunctions.getSharedPrefs(d, "sliding_image", "").isEmpty() && !MyFunctions.getSharedPrefs(d, "dashboard_params", "").isEmpty());
        return d;
    }

    private static void drawShown() {
        View root = shown == null ? null : shown.getWindow().getDecorView();
        if (root == null || root.getWidth() == 0) {
            return;
        }
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        }
        root.draw(new android.graphics.Canvas(frame));
    }

    /** The login screen of a device that has seen the tutorial. */
    protected static com.normenia.main.FirstActivity loginScreen() {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "isTutorialHide", 1);
        return open(com.normenia.main.FirstActivity.class, new Intent());
    }

    protected static void signedInAs(String loginType, String loginId, String userId) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        MyFunctions.setSharedPrefs(c, "isTutorialHide", 1);
        MyFunctions.setSharedPrefs(c, "isLogin", 1);
        MyFunctions.setSharedPrefs(c, "loginType", loginType);
        MyFunctions.setSharedPrefs(c, "login_id", loginId);
        MyFunctions.setSharedPrefs(c, "from_user_id", userId);
    }

    /** A row of the server's data from field names and values, as the app would have written it. */
    protected static com.google.gson.JsonObject row(String... kv) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** The child of the list that shows the text, or null. */
    protected static View childShowing(ViewGroup list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The clickable view that holds the shown text (the text's own view or its nearest clickable parent), or null. */
    protected static View rowWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            View row = v;
            while (row != null && !row.isClickable()) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            return row;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = rowWithText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text, then clicks it as a user would. */
    protected static void tap(Activity screen, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" to show", () -> (found[0] = rowWithText(screen.getWindow().getDecorView(), text)) != null);
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the group row of the expandable list that shows the text, as a user opens a group. */
    protected static void expandGroup(android.app.Activity screen, String text) {
        android.view.View[] row = new android.view.View[1];
        waitFor("\"" + text + "\" to show", () -> (row[0] = groupRow(screen.getWindow().getDecorView(), text)) != null);
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) row[0].getParent();
        int pos = list.getPositionForView(row[0]);
        list.performItemClick(row[0], pos, list.getItemIdAtPosition(pos));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static android.view.View groupRow(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
            android.view.View r = v;
            while (r.getParent() instanceof android.view.View && !(r.getParent() instanceof android.widget.ExpandableListView)) {
                r = (android.view.View) r.getParent();
            }
            return r.getParent() instanceof android.widget.ExpandableListView ? r : null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View r = groupRow(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Picks the item in the spinner, once its list has come. */
    protected static void choose(android.widget.Spinner spinner, String item) {
        waitFor("the choice " + item, () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (item.equals(spinner.getAdapter().getItem(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows every one of the texts, and returns what it shows. */
    protected static List<String> waitForTexts(Activity screen, String... wanted) {
        waitFor(java.util.Arrays.toString(wanted), () -> texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(wanted)));
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
