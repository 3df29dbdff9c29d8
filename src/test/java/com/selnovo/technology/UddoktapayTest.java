/*
 * Drives UddoktapayMain through two payment flows and checks the result through the app's screens
 * and through fresh logins. In the first flow a 99 activation payment stays PENDING until the
 * invoice is marked completed, and only then does it forward to BalanceAc, which activates the
 * account. In the second flow a 310 dashboard top-up is claimed in BalanceHistoryAll, and
 * BalanceAc then refuses it for activation. The helpers share no fields: the user lives in the
 * saved session and in StandIn. A payment is checked only when its dialog is dismissed, so any
 * completion must be sent to StandIn before dismissing.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.selnovo.technology.data.BalanceAc;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 and 15: pay by UddoktaPay, then activate the account in BalanceAc from the 99-taka payment. */
@RunWith(RobolectricTestRunner.class)
public class UddoktapayTest {

    // In @Before, not @BeforeClass: a server made before Robolectric puts Conscrypt first fails its first handshake.
    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /** Registers an inactive user, keeps the session as the login does, and returns the mobile. */
    static String newUser() throws Exception {
        String mobile = StandIn.newUser("Rahim");
        // login() below posts the same password, "pw".
        new app.balance.SessionManager(RuntimeEnvironment.getApplication()).saveSession(mobile, "pw");
        return mobile;
    }

    /**
     * Each call is a fresh read of the account, so assertions on customer_status and new_balance
     * see the server's state rather than anything the screens cached.
     */
    static JSONObject login(String mobile) throws Exception {
        return new JSONObject(StandIn.post("https://service.example/app/login.php", "mobile=" + mobile + "&password=pw"));
    }

    /** Clicks pay and returns the payment page the SDK shows, with its invoice id. */
    static String pay(UddoktapayMain main) throws Exception {
        // The previous dialog is kept so the wait can tell a new payment dialog from the one a
        // previous pay() left behind, which matters on the second payment.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.payButton).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != before);
        // The dialog is an AlertDialog built with setView(page), so the WebView is the first child
        // of the android.R.id.custom container.
        WebView page = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        // Gives null if the loaded URL has no invoice_id query parameter.
        return Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("invoice_id");
    }

    static UddoktapayMain open(String mobile, String activationAmount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UddoktapayMain.class)
                .putExtra("full_name", "Rahim").putExtra("mobile", mobile);
        // With a null amount neither extra is added, so the screen opens as a plain top-up, with
        // no activAmo.
        if (activationAmount != null) intent.putExtra("actv", "activate").putExtra("activAmo", activationAmount);
        return Robolectric.buildActivity(UddoktapayMain.class, intent).setup().get();
    }

    /**
     * Waits for the account name, a loaded list and a bound first row, because the first row's
     * view holder stays null until the RecyclerView has laid it out.
     */
    static View firstButton(BalanceAc balance) throws Exception {
        StandIn.await(() -> balance.fullName != null && !balance.items.isEmpty()
                && balance.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return balance.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ad_data_t);
    }

    @Test
    public void activationStaysUnpaidUntilCompletedThenBalanceAcActivatesTheAccount() throws Exception {
        String mobile = newUser();
        UddoktapayMain main = open(mobile, "99");
        assertEquals("99", main.amountInput.getText().toString());

        pay(main);
        // This dismissal sends an unpaid invoice to verification, which reports PENDING. So
        // nothing is forwarded and the account stays inactive ("0").
        ShadowDialog.getLatestDialog().dismiss();
        StandIn.await(() -> main.resultText.getText().toString().startsWith("PENDING"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("0", login(mobile).getString("customer_status"));

        String invoice = pay(main);
        // The invoice is completed before the dismissal at the next line, because dismissing is
        // what triggers verification.
        StandIn.operator("uddoktapay_completed", "invoice_id", invoice, "sender_number", "01811111111");
        ShadowDialog.getLatestDialog().dismiss();
        // peek waits without consuming the intent, so the next line can still take it.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceAc.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Built from the forwarded intent, so BalanceAc gets whatever extras UddoktapayMain put on
        // it.
        BalanceAc balance = Robolectric.buildActivity(BalanceAc.class, next).setup().get();
        View activate = firstButton(balance);
        activate.performClick();
        // The button is hidden at once, before the server has answered.
        assertEquals(View.GONE, activate.getVisibility());
        StandIn.await(() -> "Account activated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", login(mobile).getString("customer_status"));
        // The 99 that was paid becomes the balance, and the account is now active ("1").
        assertEquals("99", login(mobile).getString("new_balance"));
    }

    @Test
    public void dashboardTopUpIsClaimedInBalanceHistoryAllAndRefusedForActivation() throws Exception {
        String mobile = newUser();
        LoginLayout.mobile = mobile;
        LoginLayout.password = "pw";
        MainActivity dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> dashboard.fullName != null);
        // The add-balance dialog offers UddoktaPay. Its intent carries no activAmo, so the payment
        // is a top-up.
        dashboard.findViewById(R.id.main_addBalanceID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_uddoktapay).performClick();
        Intent topUp = shadowOf(dashboard).getNextStartedActivity();
        assertNull(topUp.getStringExtra("activAmo"));
        UddoktapayMain main = Robolectric.buildActivity(UddoktapayMain.class, topUp).setup().get();
        // Replaces whatever amount the screen filled in, so 310 is what reaches the checkout.
        main.amountInput.setText("310");
        String invoice = pay(main);
        StandIn.operator("uddoktapay_completed", "invoice_id", invoice);
        ShadowDialog.getLatestDialog().dismiss();
        // A completed top-up forwards to BalanceHistoryAll, not to BalanceAc.
        StandIn.await(() -> main.resultText.getText().toString().startsWith("COMPLETED") && shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BalanceHistoryAll.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Claiming the first history row hides the view returned for it. The credit then arrives
        // asynchronously, as the toast wait shows.
        assertEquals(View.GONE, BalanceHistoryAllTest.claimFirst().getVisibility());
        StandIn.await(() -> "Balance updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("310", login(mobile).getString("new_balance"));

        // Built with no intent, as when BalanceAc is opened directly and not forwarded after a
        // payment.
        BalanceAc balance = Robolectric.buildActivity(BalanceAc.class).setup().get();
        View activate = firstButton(balance);
        activate.performClick();
        // The refusal leaves the button visible and shows a toast instead. The account stays
        // inactive even though the balance holds 310.
        assertEquals(View.VISIBLE, activate.getVisibility());
        assertEquals("\u098f\u0995\u099f\u09bf\u09ad \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09af\u09c7 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09b0\u0995\u09be\u09b0 , \u09a4\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f\u099f\u09bf \u09ae\u09bf\u09b2\u09c7\u09a8\u09bf \u0964",
                ShadowToast.getTextOfLatestToast());
        assertEquals("0", login(mobile).getString("customer_status"));
    }
}
