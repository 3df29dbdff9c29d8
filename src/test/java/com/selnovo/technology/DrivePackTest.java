/*
 * Exercises the drive pack, regular package and drive order screens against StandIn's server by
 * reading back every text a screen shows. texts lays the window out and walks the view tree,
 * eachOperatorLists clicks the four operator buttons in turn, and StandIn.await idles the main
 * looper until the expected text appears. Users are registered per test and are activated and
 * funded only when a balance is asked for. Their login goes into LoginLayout's static fields
 * before any screen is built. One test drives an order from pending to success through the
 * server's operator call; the last checks the error dialogs and that a late error shows nothing.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.selnovo.technology.regularPackage.RegularPackage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drive packs, ordering a drive and regular packages (jobs 7, 8, 9) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DrivePackTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the error test sets a login without registering anyone, so
        // nothing else would start the server there.
        StandIn.start();
    }

    @Before
    public void picasso() {
        // What an Android build's merged manifest does for Picasso.get(): Robolectric installs no library providers.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void settle() throws Exception {
        // AsyncTasks and requests of this test must finish before the next test's looper runs.
        StandIn.settle();
    }

    /** Registers a user, activates it with the 99 taka payment and adds balance, all through the server's paths; logs it in. */
    private static String loggedIn(String balance) throws Exception {
        String mobile = StandIn.newUser("Drive Tester");
        // A null balance leaves the account neither activated nor funded; any other balance, even
        // "0", activates it first.
        if (balance != null) {
            StandIn.activate(mobile);
            StandIn.fund(mobile, balance);
        }
        LoginLayout.mobile = mobile;
        LoginLayout.password = "pw";
        return mobile;
    }

    /** Every text shown under the view, one per line (lays the window out so lists bind their rows). */
    private static String texts(View view) {
        View root = view.getRootView();
        // A fixed 480 by 4000 pixel size is forced so lists lay out many rows; a view that was
        // never laid out binds no rows and shows no text.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Depth first: a view's own text comes before its children's, and EditText is a TextView,
        // so typed numbers appear too.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks each operator button of the first tab: each lists its "on" offer and not its "off" one. */
    private static void eachOperatorLists(Activity activity, String[][] onOff) throws Exception {
        // The button order matches the rows of onOff: Robi, Airtel, Banglalink, GP.
        int[] buttons = {R.id.drive_robiID, R.id.drive_airtelID, R.id.drive_blinkID, R.id.drive_GPID};
        View list = activity.findViewById(R.id.drive_fragment_loadLayoutID);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Held in a final local because the lambda cannot read the changing loop counter.
            String on = "Package Name: " + onOff[i][0];
            StandIn.await(() -> texts(list).contains(on));
            // An offer switched off on the server must not appear for the chosen operator.
            assertFalse(texts(list).contains(onOff[i][1]));
            // (i + 3) % 4 is the previous button's on-offer, e.g. i = 0 gives row 3, GP's; so each
            // click must replace the list, not add to it.
            assertFalse(texts(list).contains(onOff[(i + 3) % 4][0]));
        }
    }

    @Test
    public void eachOperatorButtonListsItsOffersThatAreOn() throws Exception {
        loggedIn(null);
        Activity packs = Robolectric.buildActivity(DrivePackActivity.class).setup().get();
        View list = packs.findViewById(R.id.drive_fragment_loadLayoutID);
        // The first list and the image slider load by separate requests, so both are awaited.
        StandIn.await(() -> texts(list).contains("Robi 25GB 30 Days") && texts(packs.findViewById(R.id.imageSlider)).contains("Today's drives"));

        eachOperatorLists(packs, new String[][] {{"Robi 25GB 30 Days", "Robi 8GB"}, {"Airtel 20GB 30 Days", "Airtel 5GB"},
                {"Banglalink 30GB 30 Days", "Banglalink 12GB"}, {"GP 15GB 30 Days", "GP 3GB"}});
        // After the loop the list still shows the last operator's offers.
        assertTrue(texts(list).contains("Recharge Amount: 299"));
    }

    @Test
    public void orderedDriveIsPendingThenListedUnderSuccessWithItsRemark() throws Exception {
        // The order number reuses the user's digits with the third set to 9, e.g. 01567890123
        // becomes 01967890123, so each run orders for a different number.
        String number = "019" + loggedIn("400").substring(3);
        Activity packs = Robolectric.buildActivity(DrivePackActivity.class).setup().get();
        View list = packs.findViewById(R.id.drive_fragment_loadLayoutID);
        StandIn.await(() -> texts(list).contains("Robi 25GB 30 Days"));
        // findViewById returns the first matching row, so the first offer listed is ordered.
        list.findViewById(R.id.drive_listItemID).performClick();
        Intent order = shadowOf(packs).getNextStartedActivity();
        assertEquals(DriveRequestActivity.class.getName(), order.getComponent().getClassName());

        // An empty number is refused on the screen; a number sends the order, which returns to the drive packs.
        DriveRequestActivity request = Robolectric.buildActivity(DriveRequestActivity.class, order).setup().get();
        assertTrue(texts(request.findViewById(R.id.drive_request_nameID)).contains("Robi 25GB 30 Days"));
        EditText input = request.findViewById(R.id.drive_request_numberID);
        request.findViewById(R.id.drive_request_orderBtnID).performClick();
        // valueOf turns a missing error into the text "null", so the check fails with a message
        // rather than a NullPointerException.
        assertEquals("Enter the number to recharge", String.valueOf(input.getError()));
        // The refusal happens before any request, so no progress dialog was shown.
        assertFalse(request.progressDialog.isShowing());
        input.setText(number);
        request.findViewById(R.id.drive_request_orderBtnID).performClick();
        // The screen finishing is the sign that the server accepted the order.
        StandIn.await(request::isFinishing);
        Intent back = shadowOf(request).getNextStartedActivity();
        assertEquals(DrivePackActivity.class.getName(), back.getComponent().getClassName());

        // The server's refusal (balance now 2 taka) stays on the screen with its reason.
        DriveRequestActivity again = Robolectric.buildActivity(DriveRequestActivity.class, order).setup().get();
        ((EditText) again.findViewById(R.id.drive_request_numberID)).setText(number);
        again.findViewById(R.id.drive_request_orderBtnID).performClick();
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Balance too low"));
        // A refused order keeps the screen open for another try.
        assertFalse(again.isFinishing());

        // Built from the intent the order screen started, as the user would arrive back.
        DrivePackActivity pending = Robolectric.buildActivity(DrivePackActivity.class, back).setup().get();
        View pendingList = pending.findViewById(R.id.pendingDrive_recycleViewID);
        StandIn.await(() -> texts(pendingList).contains("Drive Number:\n" + number));
        assertTrue(texts(pendingList).contains("Package Name:\nRobi 25GB 30 Days"));
        assertTrue(texts(pendingList).contains("Operator:\nRobi"));
        // The pending page's view made again fetches again and still lists the drive once.
        Fragment page = pending.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.drive_viewpager + ":1");
        // Detach then attach destroys and recreates the page's view while the fragment lives on,
        // which reruns its view setup and its fetch.
        pending.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        pending.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        StandIn.await(() -> texts(page.getView()).contains("Drive Number:\n" + number));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
        // occurrences: one listing gives two pieces.
        assertEquals(1, texts(page.getView()).split("Drive Number:\n" + number, -1).length - 1);

        // The operator call marks the drive delivered with its remark, moving it from pending to
        // success on the server.
        StandIn.operator("drive_success", "drive_number", number, "remark", "Delivered 25GB");
        DrivePackActivity done = Robolectric.buildActivity(DrivePackActivity.class, back).setup().get();
        ((TabLayout) done.findViewById(R.id.drive_tab_layoutID)).getTabAt(2).select();
        StandIn.await(() -> done.findViewById(R.id.successDrive_recycleViewID) != null
                && texts(done.findViewById(R.id.successDrive_recycleViewID)).contains("Delivered 25GB"));
        String success = texts(done.findViewById(R.id.successDrive_recycleViewID));
        assertTrue(success.contains("Robi 25GB 30 Days") && success.contains("Drive Number:\n" + number));
        // The pending page still exists beside the success page and must no longer list the drive.
        assertFalse(texts(done.findViewById(R.id.pendingDrive_recycleViewID)).contains("Drive Number:\n" + number));

        // Back to the first tab and again to the last: the success page's view is made again and lists the drive once.
        ((TabLayout) done.findViewById(R.id.drive_tab_layoutID)).getTabAt(0).select();
        ((TabLayout) done.findViewById(R.id.drive_tab_layoutID)).getTabAt(2).select();
        StandIn.await(() -> done.findViewById(R.id.successDrive_recycleViewID) != null
                && texts(done.findViewById(R.id.successDrive_recycleViewID)).contains("Delivered 25GB"));
        // Same counting as for the pending page: the remark must appear exactly once after the
        // fetch is repeated.
        assertEquals(1, texts(done.findViewById(R.id.successDrive_recycleViewID)).split("Delivered 25GB", -1).length - 1);
    }

    @Test
    public void regularTabListsEachOperatorsRegularOffersAndOpensTheOrderScreen() throws Exception {
        // No balance: listing offers needs only a login.
        loggedIn(null);
        Activity regular = Robolectric.buildActivity(RegularPackage.class).setup().get();
        View list = regular.findViewById(R.id.drive_fragment_loadLayoutID);
        StandIn.await(() -> texts(list).contains("Robi 60GB 30 Days"));

        eachOperatorLists(regular, new String[][] {{"Robi 60GB 30 Days", "Robi 1000 Minutes"}, {"Airtel 50GB 30 Days", "Airtel 700 Minutes"},
                {"Banglalink 45GB 30 Days", "Banglalink 500 Minutes"}, {"GP 40GB 30 Days", "GP 600 Minutes"}});
        // The loop ends on GP, so the first row is GP's offer, and its name and recharge amount
        // travel to the order screen as extras.
        list.findViewById(R.id.drive_listItemID).performClick();
        Intent order = shadowOf(regular).getNextStartedActivity();
        assertEquals(DriveRequestActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("GP 40GB 30 Days", order.getStringExtra("drive_package_name"));
        assertEquals("599", order.getStringExtra("drive_package_RechargeAmount"));
    }

    @Test
    public void serverErrorOnTheOrderListsShowsItsDialog() throws Exception {
        // The stand-in refuses a malformed query escape, so both order lists get an error answer.
        LoginLayout.mobile = "%zz";
        // The controller is kept so the screen can be torn down later in the test.
        ActivityController<RegularPackage> screen = Robolectric.buildActivity(RegularPackage.class).setup();
        RegularPackage regular = screen.get();
        regular.tabLayout.getTabAt(2).select();
        assertEquals(2, regular.viewPager.getCurrentItem());
        // Exactly two alert dialogs, one for each order list's failed request.
        StandIn.await(() -> alerts() == 2);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                // android.R.id.message is the platform AlertDialog's message view; the assertion
                // prints the whole message on failure.
                String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
                assertTrue(message, message.startsWith("server didn't connect , please check internet"));
            }
        }
        // An error that arrives after the user has left the screen shows nothing.
        Fragment pending = regular.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.drive_viewpager + ":1");
        screen.pause().stop().destroy();
        // The listener is called by hand after destroy to play an error answer arriving late; the
        // alert count must not grow.
        new PendingDriveErrorListener((PendingDriveFragment) pending).onErrorResponse(new VolleyError("late"));
        assertEquals(2, alerts());
    }

    private static int alerts() {
        int n = 0;
        // Counts only AlertDialogs among all dialogs Robolectric recorded as shown, ignoring other
        // Dialog types.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof AlertDialog) n++;
        return n;
    }
}
