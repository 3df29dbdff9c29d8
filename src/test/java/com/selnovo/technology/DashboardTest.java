/*
 * Drives MainActivity and the screens it opens against StandIn's server, and checks what they show
 * and which activities they start. Each test begins with a newly registered user whose mobile and
 * password go into LoginLayout's static fields, which the screens then use for their requests. The
 * user is never activated, and is funded only where a test calls StandIn.fund. Network answers
 * arrive on the main looper, so every check that depends on them goes through StandIn.await.
 * settle drains background work after each test so nothing lands on the next test's looper.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.balance.SessionManager;

import com.android.volley.NetworkDispatcher;

import com.selnovo.technology.data.NoticeAcData;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities on the JVM with a main looper that the test advances by hand;
 * idleFor moves its clock, which is how the timed balance display is stepped through.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Registers a new user through the server's own path and logs the app in as it (LoginLayout's fields). */
    static String loggedInUser(String name) throws Exception {
        // newUser also starts the server when needed, so this class needs no @BeforeClass; each
        // call yields a different number, so each test gets its own account.
        String mobile = StandIn.newUser(name);
        LoginLayout.mobile = mobile;
        LoginLayout.password = "pw";
        return mobile;
    }

    /**
     * Mobile of this test's user, set again before every test and used both to fund the account
     * and to check the profile text.
     */
    String mobile;

    @Before
    public void setUp() throws Exception {
        mobile = loggedInUser("Rina");
    }

    @After
    public void settle() throws Exception {
        StandIn.settle();
    }

    @Test
    public void sliderProfileAndBalanceComeFromTheServer() throws Exception {
        // Funding happens before the activity opens, so its first balance request already sees
        // 150.
        StandIn.fund(mobile, "150");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup slider = main.findViewById(R.id.imageSlider);
        // The slider rows and the profile name come from separate requests, so the wait covers
        // both before either is read.
        StandIn.await(() -> slider.getChildCount() > 0 && main.fullName != null);
        assertEquals("Drive packs every day", ((TextView) slider.findViewById(R.id.OneSliderText)).getText().toString());
        assertEquals("Rina", main.fullName);

        main.findViewById(R.id.balance_layoutID).performClick();
        // Advances the looper clock 6 s so that whatever the balance click posted with a delay has
        // run before the answer is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        StandIn.await(() -> main.balanceTextView.getText().toString().equals("150"));
        assertEquals(View.VISIBLE, main.balanceViewLayout.getVisibility());
        // A second 6 s pass shows the display is timed: the balance view is hidden again and the
        // shade layout is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, main.shadeLayout.getVisibility());
        assertEquals(View.GONE, main.balanceViewLayout.getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // Overrides the password setUp stored, so the login request MainActivity sends is refused
        // and the server's own text reaches a toast.
        LoginLayout.password = "wrong";
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noticeAndProfileScreensShowTheServersRecords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.noticeBoardID).performClick();
        // The click only records the intent; the notice screen is then built from that same
        // intent, so it gets whatever extras MainActivity put in it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeAcData.class.getName(), started.getComponent().getClassName());
        // Dispatcher threads alive before the notice screen opens; this is the baseline its
        // teardown must return to.
        long before = dispatchers();
        ActivityController<NoticeAcData> screen = Robolectric.buildActivity(NoticeAcData.class, started).setup();
        NoticeAcData notice = screen.get();
        StandIn.await(() -> notice.titleView.getText().toString().equals("Service notice"));
        assertEquals("Orders placed before 10 pm are delivered the same day.", notice.detailsView.getText().toString());
        // The loading dialog must be gone once both fields are filled.
        assertTrue(!notice.loadingDialog.isShowing());
        // Leaving the notice screen ends its request threads.
        screen.pause().stop().destroy();
        // At most, not equal, since queues of earlier screens may also stop meanwhile.
        StandIn.await(() -> dispatchers() <= before);

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView text = profile.findViewById(R.id.profile_text);
        StandIn.await(() -> text.getText().length() > 0);
        // The balances read 0 because this user was never funded; gender and workplace are the
        // values newUser registers.
        assertEquals("Name: Rina\nMobile: " + mobile + "\nGender: Male\nWorkplace: Dhaka\nBalance: 0"
                + "\nPrevious balance: 0\nRecently added: 0", text.getText().toString());
    }

    @Test
    public void tilesLinksAndBarStartTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts(main, R.id.main_drivePackID, DrivePackActivity.class.getName());
        assertStarts(main, R.id.main_regularPAckID, "com.selnovo.technology.regularPackage.RegularPackage");
        assertStarts(main, R.id.balance_historyID, BalanceHistoryAll.class.getName());
        assertStarts(main, R.id.profileID, UserProfileActivity.class.getName());
        // Link tiles start an intent with no component, so assertStarted compares its data string
        // instead of a class name.
        assertStarts(main, R.id.tista_whatsAppID, "https://api.whatsapp.com/send?phone=8800000000000");
        assertStarts(main, R.id.support_centerID, "https://api.whatsapp.com/send?phone=8800000000000");
        assertStarts(main, R.id.tista_youtubeID, "https://youtube.example/placeholder-channel");
        assertStarts(main, R.id.tista_telegramID, "https://telegram.example/placeholder-channel");
        assertStarts(main, R.id.tista_facebookID, "https://facebook.example/placeholder-page");
        assertStarts(main, R.id.fbGrpID, "https://facebook.example/groups/placeholder-group");
        assertStarts(main, R.id.whatsappGrID, "https://play.google.com/store/apps/details?id=com.whatsapp");
        main.findViewById(R.id.shoppingID).performClick();
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ratingLayID).performClick();
        // Idles so that any start the rating click posts would be recorded; none must be.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        ViewGroup bar = main.findViewById(R.id.bottom_nav);
        // Bottom bar items are reached by position: the first opens a link, the third a chooser.
        bar.getChildAt(0).performClick();
        assertEquals("https://facebook.example/placeholder-page", shadowOf(main).getNextStartedActivity().getDataString());
        bar.getChildAt(2).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        main.findViewById(R.id.main_addBalanceID).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.add_payment).performClick();
        assertEquals(AddBalanceAc.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        main.findViewById(R.id.main_addBalanceID).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.add_payment_fromHis).performClick();
        assertStarted(main, AddBalanceActivity.class.getName());
    }

    @Test
    public void backAsksBeforeExitAndLogoutEndsTheSession() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Saves a session by hand so the logout check below has something to see cleared.
        SessionManager session = new SessionManager(main);
        session.saveSession(mobile, "pw");
        // After two presses, the latest toast is the exit prompt and the latest dialog is the exit
        // confirmation.
        main.onBackPressed();
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // A new MainActivity, since the first is already finishing.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tista_logoutID).performClick();
        assertNull(session.getSession());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginLayout.class.getName(), login.getComponent().getClassName());
        // Exactly these two flags, so the login screen replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }

    /** Live request threads of the app's request queues. */
    private static long dispatchers() {
        // Counts every live JVM thread that is a Volley NetworkDispatcher, whatever queue it
        // serves.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    private static void assertStarts(MainActivity main, int tile, String target) {
        main.findViewById(tile).performClick();
        assertStarted(main, target);
    }

    private static void assertStarted(MainActivity main, String target) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Uses the component's class name for screens in the app and the data string for links; a
        // null intent fails with a NullPointerException rather than an assertion.
        assertEquals(target, next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString());
    }
}
