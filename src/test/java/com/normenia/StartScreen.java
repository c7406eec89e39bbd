/*
 * Runs the single start test from a plain main method, so the app's first screen can be produced
 * without a test runner and checked as text and as a PNG. The test opens the splash screen and
 * reads the intent it started. It builds that activity with Robolectric, waits until texts appear
 * and then for a fixed two seconds, and finally prints the texts and draws the decor view into a
 * bitmap. The helpers open, nextStarted, waitFor and texts come from SchoolAppTest. The NATIVE
 * graphics mode is what makes View.draw render real pixels.
 */
package com.normenia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.normenia.main.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the stand-in school server, launches the launcher activity
 * under Robolectric as a first run on a new device, lets the splash hand over, then prints the
 * texts of the screen it reaches and writes its picture to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends SchoolAppTest {

    public static void main(String[] args) {
        // Request.method restricts the run to the one test method, and failures are printed as
        // stack traces instead of being thrown.
        Result result = new JUnitCore().run(Request.method(StartScreen.class, "start"));
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // The exit code is 0 only when the test passed and 1 otherwise, so a calling script can
        // check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        Activity splash = open(SplashScreen.class, new Intent());
        Intent next = nextStarted(splash);
        // Under Robolectric the splash only records its next intent, so the target activity is
        // resolved from the intent's component name and driven through setup, from create to
        // resume.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        waitFor("the first screen", () -> !texts(screen.getWindow().getDecorView()).isEmpty());
        // The deadline is captured once, before the wait, so the condition simply compares the
        // clock against it and the wait lasts about two seconds.
        long settled = System.currentTimeMillis() + 2000;
        waitFor("its images", () -> System.currentTimeMillis() > settled);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // try-with-resources closes the stream even if compress fails; the target directory has to
        // exist already, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // This relies on the intent carrying an explicit component. The cast to an Activity
            // subtype is unchecked, so a class name that is not an activity only fails later, when
            // Robolectric builds it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
