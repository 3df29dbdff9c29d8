/*
 * Follows the app from the splash screen through registering and logging in against StandIn's
 * server. The login helper lets Splash's delay run, builds LoginLayout from the intent Splash
 * starts and fills its fields, so every test reaches the login screen as a user would. Tests then
 * click through and check the next started activity, its extras, toasts and the saved session;
 * only the first test runs without the server.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.balance.SessionManager;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchOpensLoginAfterTheDelay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is started before the looper clock moves.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Two seconds of looper time passes Splash's delay, after which the login screen must have
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginLayout.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newUserRegistersThenLoginWhileInactiveOpensTheActivationPayment() throws Exception {
        StandIn.start();
        // 018 plus the last eight digits of nanoTime, e.g. 12345678 gives 01812345678, so each run
        // registers a fresh number.
        String mobile = String.format("018%08d", System.nanoTime() % 100000000);
        LoginLayout login = login(mobile, "secret");
        login.findViewById(R.id.login_register).performClick();
        // Built from the intent the login screen started, so RegisterLayout gets what LoginLayout
        // passed.
        RegisterLayout register = Robolectric.buildActivity(RegisterLayout.class, shadowOf(login).getNextStartedActivity()).setup().get();
        for (Object[] field : new Object[][] {{R.id.register_name, "Mina"}, {R.id.register_phone, mobile},
                {R.id.register_password, "secret"}, {R.id.register_gender, "Female"}, {R.id.register_workplace, "Khulna"}}) {
            ((TextInputLayout) register.findViewById((int) field[0])).getEditText().setText((String) field[1]);
        }
        register.findViewById(R.id.register_button).performClick();
        StandIn.await(register::isFinishing);
        assertEquals("Registration SuccessFull", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginLayout.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // A new register screen with only mobile and password: the server refuses it and the phone
        // field is cleared.
        register = Robolectric.buildActivity(RegisterLayout.class).setup().get();
        register.phoneLayout.getEditText().setText(mobile);
        register.passwordLayout.getEditText().setText("other");
        register.findViewById(R.id.register_button).performClick();
        StandIn.await(() -> "Full name, mobile number and password are required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", register.phoneLayout.getEditText().getText().toString());

        login.findViewById(R.id.login_button).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent pay = shadowOf(login).getNextStartedActivity();
        // The account is inactive, so login leads to the activation payment with the user's name,
        // mobile and the amount 99.
        assertEquals(UddoktapayMain.class.getName(), pay.getComponent().getClassName());
        assertEquals("Mina", pay.getStringExtra("full_name"));
        assertEquals(mobile, pay.getStringExtra("mobile"));
        assertEquals("99", pay.getStringExtra("activAmo"));
        assertTrue(pay.getStringExtra("actv").length() > 0);
    }

    @Test
    public void activeUserLogsInToTheDashboardWithTheSessionSaved() throws Exception {
        // Activated through StandIn, so login goes straight to the dashboard.
        String mobile = StandIn.newUser("Rafi");
        StandIn.activate(mobile);

        LoginLayout login = login(mobile, "pw");
        login.findViewById(R.id.login_button).performClick();
        StandIn.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login stores the credentials both in LoginLayout's static fields, which other screens
        // read, and in the SessionManager session.
        assertEquals(mobile, LoginLayout.mobile);
        assertEquals("pw", LoginLayout.password);
        assertEquals(mobile, new SessionManager(login).getSession().username);
        assertEquals("pw", new SessionManager(login).getSession().password);
    }

    @Test
    public void emptyFieldSendsNothingAndWrongPasswordShowsTheServersMessage() throws Exception {
        String mobile = StandIn.newUser("Nila");
        LoginLayout login = login(mobile, "");
        login.findViewById(R.id.login_button).performClick();
        // An empty field is refused on the screen and no request goes out, so the progress view
        // stays hidden.
        assertEquals("Required", ((EditText) login.findViewById(R.id.login_password)).getError().toString());
        assertEquals(View.GONE, login.loginProgress.getVisibility());

        ((EditText) login.findViewById(R.id.login_password)).setText("nope");
        login.findViewById(R.id.login_button).performClick();
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong password"));
        // Exactly one toast for the refusal, and the progress view is hidden again afterwards.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, login.loginProgress.getVisibility());
    }

    /** The login screen as Splash opens it, with the fields filled in. */
    private static LoginLayout login(String mobile, String password) {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances past Splash's delay so that it has started the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginLayout login = Robolectric.buildActivity(LoginLayout.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        return login;
    }
}
