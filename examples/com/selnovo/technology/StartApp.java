/*
 * Runs the app's launch as a JUnit test under Robolectric. It starts the local server once, then
 * builds and sets up the Splash activity. It advances the main looper two seconds so that Splash's
 * delayed work runs, then builds whichever activity Splash asked to start, using that same intent.
 * Each activity's visible view tree is printed depth-first: edit fields appear as hint and text in
 * brackets, and other non-empty text views as their text.
 */
package com.selnovo.technology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the start (README): launches the launcher activity under Robolectric, as a
 * phone would, against the stand-in server, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        standin.StandInServer.startOnce();
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        print(splash);
        // Work that Splash posts with a delay runs only when the paused main looper is advanced.
        // Without this step no activity would have been started and the next intent would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is read from the intent's component and the intent itself is given to the
        // builder, so the second screen sees the same extras Splash put in.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print(screen);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * An invisible or gone view is skipped with its whole subtree, since the children of a hidden
     * parent are not shown either.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested first because it is itself a TextView. Plain text views with empty
        // text are left out of the output.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
