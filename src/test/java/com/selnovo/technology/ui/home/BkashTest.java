/*
 * Runs AddBalanceAc's navigation graph through a bKash payment and then checks the outcome on the
 * server and in the app's other screens. Each test gets a freshly registered user with a zero
 * balance, logged in through LoginLayout's statics and the saved session. The setup then waits for
 * AppGlobals.appKey to be fetched again. pay() types an amount, clicks bKash and waits for
 * WebViewDialog. The tests then play the browser by passing callback URLs to that page's
 * WebViewClient. AppGlobals and RetrofitClient hold static state that outlives a test, so every
 * test that changes them resets it.
 */
package com.selnovo.technology.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnovo.technology.AddBalanceAc;
import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.BalanceHistory;
import com.selnovo.technology.LoginLayout;
import com.selnovo.technology.R;
import com.selnovo.technology.StandIn;
import com.selnovo.technology.ui.search.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.balance.SessionManager;
import app.payment.api.RetrofitClient;

import java.lang.reflect.Field;

/** Jobs 10, 11 and 16: pay by bKash, search a bKash transaction, recharge history; against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BkashTest {
    private AddBalanceAc activity;
    private NavController nav;
    /**
     * A new number per test, so serverBalance() starts at "0" and the history holds only this
     * test's recharge.
     */
    private String mobile;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void loggedInUser() throws Exception {
        mobile = StandIn.newUser("Bkash Payer");
        LoginLayout.mobile = mobile;
        LoginLayout.password = "pw";
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        new SessionManager(context).saveSession(mobile, "pw");
        // appKey is static and would still hold the previous test's value. Clearing it makes the
        // wait below see the key fetched by this activity.
        AppGlobals.appKey = null;
        activity = Robolectric.buildActivity(AddBalanceAc.class, new Intent(context, AddBalanceAc.class)).setup().get();
        nav = NavHostFragment.findNavController(current());
        StandIn.await(() -> AppGlobals.appKey != null);
        SystemClock.sleep(1100); // the button takes one click a second, counted from the clock's start
    }

    @After
    public void settle() throws Exception {
        StandIn.settle();
    }

    /**
     * The first fragment in the nav host, which the tests treat as the current destination. Dialog
     * destinations are added after it, so pay() and the home lookups rely on the home fragment
     * staying first.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Searches by type because WebViewDialog and StatusBottomSheet sit beside the home fragment.
     * Gives null while no fragment of that type is shown, so every wait checks for null first.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** Enters the amount, pays, and returns the opened bKash page. */
    private WebView pay(String amount) throws Exception {
        HomeFragment home = (HomeFragment) current();
        home.binding.textView2.setText(amount);
        home.binding.bKashButton.performClick();
        // Reaching the destination is not enough: the dialog's view is created later, and
        // findViewById on it needs that view.
        StandIn.await(() -> nav.getCurrentDestination().getId() == R.id.webViewDialog && shown(WebViewDialog.class).getView() != null);
        return shown(WebViewDialog.class).requireView().findViewById(R.id.WebView);
    }

    /**
     * Returns the raw reply body, which the tests compare as text ("0", "150").
     */
    private String serverBalance() throws Exception {
        return StandIn.post("https://service.example/app/show_balance_api.php", "mobile=" + mobile);
    }

    @Test
    public void payByBkashExecutesOnlyOncePaidThenRaisesBalanceAndListsTheRecharge() throws Exception {
        WebView page = pay("150");
        String id = AppGlobals.paymentId;
        assertEquals("https://service.example/bkash/checkout?paymentID=" + id, shadowOf(page).getLastLoadedUrl());
        // The same success redirect the checkout page would send, built from the callback URL and
        // payment id that the create step stored in AppGlobals.
        String success = AppGlobals.callbackUrl + "?paymentID=" + id + "&status=success";

        // The callback before the customer paid: execute answers unpaid and nothing is credited.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, success);
        StandIn.await(() -> nav.getCurrentDestination().getId() == R.id.bottomSheetDialog && shown(StatusBottomSheet.class).getView() != null);
        assertEquals("The customer has not paid this payment", text(shown(StatusBottomSheet.class), R.id.statusMessage));
        assertEquals("", text(shown(StatusBottomSheet.class), R.id.trxID));
        assertEquals("0", serverBalance());

        String paid = StandIn.operator("bkash_paid", "paymentID", id);
        // Pulls trxID out of the JSON reply. If the pattern does not match, replaceAll returns the
        // whole reply, and the trxID wait below never succeeds.
        String trxId = paid.replaceAll(".*\"trxID\":\"(\\w+)\".*", "$1");
        // Closed so that the second callback opens a fresh sheet. The wait then matches on the
        // trxID, not just on a sheet being present.
        shown(StatusBottomSheet.class).dismiss();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, success);
        StandIn.await(() -> shown(StatusBottomSheet.class) != null && shown(StatusBottomSheet.class).getView() != null
                && text(shown(StatusBottomSheet.class), R.id.trxID).equals(trxId));
        assertEquals("0000", text(shown(StatusBottomSheet.class), R.id.statusCode));
        // The credit comes after the sheet, so the balance is polled. serverBalance throws a
        // checked exception, so the lambda wraps it.
        StandIn.await(() -> {
            try {
                return serverBalance().equals("150");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        shadowOf(activity).clickMenuItem(R.id.balanceHistory);
        Intent next = shadowOf(activity).getNextStartedActivity();
        BalanceHistory history = Robolectric.buildActivity(BalanceHistory.class, next).setup().get();
        StandIn.await(() -> history.historyAdapter.getItemCount() == 1);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // A RecyclerView makes no row views until it is measured and laid out, and without this
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        assertEquals("Last Recharge: 150", ((TextView) row.findViewById(R.id.rechargeAmountTextView)).getText().toString());
        assertEquals("Previous Balance: 0", ((TextView) row.findViewById(R.id.previousBalanceTextView)).getText().toString());
    }

    @Test
    public void searchShowsAKnownTransactionAndTheStatusOfAnUnknownOne() throws Exception {
        pay("75");
        // The payment is marked paid but its callback is never followed. Search still finds the
        // transaction by its trxID.
        String paid = StandIn.operator("bkash_paid", "paymentID", AppGlobals.paymentId);
        String trxId = paid.replaceAll(".*\"trxID\":\"(\\w+)\".*", "$1");
        shown(WebViewDialog.class).dismiss();

        shadowOf(activity).clickMenuItem(R.id.searchFragment);
        StandIn.await(() -> shown(SearchFragment.class) != null && shown(SearchFragment.class).binding != null);
        SearchFragment search = shown(SearchFragment.class);
        search.binding.textView2Search.setText(trxId);
        search.binding.searchBtn.performClick();
        StandIn.await(() -> search.binding.trxIdText.getText().toString().equals("trxID: " + trxId));
        assertEquals("Amount: 75", search.binding.amountText.getText().toString());
        assertEquals("Transaction Status: Completed", search.binding.transactionStatusText.getText().toString());

        search.binding.textView2Search.setText("NOSUCHTRX1");
        search.binding.searchBtn.performClick();
        StandIn.await(() -> search.binding.statusMessageText.getText().toString().equals("No transaction with trxID NOSUCHTRX1"));
    }

    @Test
    public void leavingTheBkashPageUnpaidCancelsWithAMessage() throws Exception {
        WebView page = pay("20");
        // The checkout page's own link back to the merchant, as the browser follows it.
        String html = StandIn.post(shadowOf(page).getLastLoadedUrl(), "");
        // (?s) lets .* cross newlines, and the leading .* is greedy, so the last href in the page
        // is taken. If there is no href the whole page is kept, and the assertion fails showing
        // it.
        String back = html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1").replace("&amp;", "&");
        assertTrue(back, back.endsWith("&status=cancel"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        // A cancel redirect returns to home, shows the message, and after OK leaves processing
        // false so another payment can start.
        StandIn.await(() -> nav.getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals("Payment cancelled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Boolean.FALSE, AppGlobals.processing.getValue());
    }

    @Test
    public void aFailedCallClosesTheProgressAndTheNextPaymentStillRuns() throws Exception {
        String baseUrl = AppGlobals.baseUrl;
        // RetrofitClient keeps its built client in a static field. Nulling it makes the next call
        // build one on the changed baseUrl, and nulling it again in finally makes the following
        // build use the restored URL.
        Field client = RetrofitClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        client.set(null, null);
        AppGlobals.baseUrl = "https://service.example:9/"; // nothing listens there: the token call fails
        try {
            HomeFragment home = (HomeFragment) current();
            home.binding.textView2.setText("30");
            home.binding.bKashButton.performClick();
            // Passes once the progress dialog is hidden after the failed token call.
            StandIn.await(() -> !AppGlobals.progressDialog.isShowing());
        } finally {
            client.set(null, null);
            AppGlobals.baseUrl = baseUrl;
        }
        // The failed click counts toward the one-click-a-second limit too.
        SystemClock.sleep(1100);
        // Succeeding here shows the failure left no state that blocks a new payment.
        pay("30");
    }

    @Test
    public void anEmptyAmountOrNoConnectionIsRefused() {
        HomeFragment home = (HomeFragment) current();
        // No sleep is needed here, because the setup already waited a second.
        home.binding.bKashButton.performClick();
        assertEquals("Please Enter Valid Amount!!", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is read as no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.binding.textView2.setText("50");
        SystemClock.sleep(1100);
        home.binding.bKashButton.performClick();
        assertEquals("No internet or data connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // The progress dialog may never have been created, hence the null check.
        assertTrue(AppGlobals.progressDialog == null || !AppGlobals.progressDialog.isShowing());
    }
}
