/*
 * Tests the completed-payments screen against StandIn. A checkout creates an invoice,
 * StandIn.operator marks it completed, and BalanceHistoryAll lists it with a button that adds its
 * amount to the user's balance. The tests check that a payment is added only once, that a reused
 * row shows the button again for an unpaid payment, and that a user with no payments gets a dialog
 * that closes the screen.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: claim a completed UddoktaPay payment into the balance in BalanceHistoryAll. */
@RunWith(RobolectricTestRunner.class)
public class BalanceHistoryAllTest {

    @Before
    public void server() throws Exception {
        // StandIn.start runs before each test, ahead of any screen or request that uses it.
        StandIn.start();
    }

    /** Opens the screen and clicks the first payment's button once the balance and the list are in. */
    static View claimFirst() throws Exception {
        ActivityController<BalanceHistoryAll> screen = Robolectric.buildActivity(BalanceHistoryAll.class).setup();
        BalanceHistoryAll all = screen.get();
        // Waits until the adapter exists, it holds the balance, and row 0 is bound, because row 0
        // must be bound before its button can be found.
        StandIn.await(() -> all.historyAdapter != null && all.historyAdapter.balance != null
                && all.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View button = all.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ad_data_t);
        button.performClick();
        // The screen is destroyed right after the click, so callers check the result through
        // toasts and the login reply rather than the screen.
        screen.destroy();
        return button;
    }

    @Test
    public void claimingACompletedTopUpRaisesTheBalanceOnceAndHidesItsButton() throws Exception {
        String mobile = UddoktapayTest.newUser();
        String invoice = new JSONObject(StandIn.post("https://service.example/uddoktapay/checkout",
                "full_name=Rahim&email=" + mobile + "&amount=150")).getString("invoice_id");
        StandIn.operator("uddoktapay_completed", "invoice_id", invoice);

        View button = claimFirst();
        // The button hides as soon as it is clicked, before any toast arrives.
        assertEquals(View.GONE, button.getVisibility());
        StandIn.await(() -> "Balance updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // login's new_balance reads 150 after one claim, and the second claim below must leave it
        // there.
        assertEquals("150", UddoktapayTest.login(mobile).getString("new_balance"));

        claimFirst();
        // A second screen offers the same payment again; the claim is refused with this toast, and
        // the balance stays at 150.
        StandIn.await(() -> "This payment has already been added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("150", UddoktapayTest.login(mobile).getString("new_balance"));
    }

    @Test
    public void aPaidRowReboundToAnotherPaymentShowsItsButton() throws Exception {
        String mobile = UddoktapayTest.newUser();
        for (String amount : new String[] {"150", "200"}) {
            StandIn.operator("uddoktapay_completed", "invoice_id", new JSONObject(StandIn.post("https://service.example/uddoktapay/checkout",
                    "full_name=Rahim&email=" + mobile + "&amount=" + amount)).getString("invoice_id"));
        }
        ActivityController<BalanceHistoryAll> screen = Robolectric.buildActivity(BalanceHistoryAll.class).setup();
        BalanceHistoryAll all = screen.get();
        StandIn.await(() -> all.historyAdapter != null && all.historyAdapter.balance != null
                && all.recyclerView.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = all.recyclerView.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.ad_data_t).performClick();
        StandIn.await(() -> "Balance updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Scrolling binds the same row to the other, unpaid payment.
        all.historyAdapter.onBindViewHolder(row, 1);
        // onBindViewHolder must therefore set the button's visibility for every payment, not only
        // hide it on paid ones.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ad_data_t).getVisibility());
        screen.destroy();
    }

    @Test
    public void noCompletedPaymentsShowsTheNoDataDialogThatClosesTheScreen() throws Exception {
        UddoktapayTest.newUser();
        ActivityController<BalanceHistoryAll> screen = Robolectric.buildActivity(BalanceHistoryAll.class).setup();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("There is no history available for this user.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicking OK closes the dialog and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> !dialog.isShowing());
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }
}
