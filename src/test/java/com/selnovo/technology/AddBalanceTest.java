/*
 * Drives AddBalanceActivity as a logged-in user; request fills the method spinner, amount and
 * transaction id, then clicks the request button. StandIn.operator records a received transaction
 * beforehand. The first test follows a verified top-up, a reuse of its id and an unknown id. The
 * second checks the input errors in order, then tap versus long press on the number view.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBalanceTest {
    String mobile;
    AddBalanceActivity add;

    @Before
    public void setUp() throws Exception {
        mobile = DashboardTest.loggedInUser("Karim");
        add = Robolectric.buildActivity(AddBalanceActivity.class).setup().get();
        // The screen opens with an instructions dialog; clicking its positive button and idling
        // the main looper finishes the dismissal before any test touches the form.
        AlertDialog instructions = (AlertDialog) ShadowDialog.getLatestDialog();
        instructions.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordedTransactionVerifiesOnceAndRaisesTheBalance() throws Exception {
        // Transaction ids are built from the user's number, so each test user has ids of its own.
        StandIn.operator("transaction_received", "transaction_id", "T" + mobile, "amount", "250", "payment_method", "NAGAD");
        request(2, "250", "T" + mobile);
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("verified"));
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // The balance endpoint replies with the plain amount, which is 250 after one verified
        // top-up.
        assertEquals("250", StandIn.post("https://service.example/app/show_balance_api.php", "mobile=" + mobile));

        request(2, "250", "T" + mobile);
        StandIn.await(() -> ("Transaction T" + mobile + " has already been used").equals(ShadowToast.getTextOfLatestToast()));
        // A refused id is cleared from its field.
        assertEquals("", add.transactionIdEditText.getText().toString());
        request(1, "100", "U" + mobile);
        StandIn.await(() -> ("Transaction U" + mobile + " has not been received").equals(ShadowToast.getTextOfLatestToast()));
        // The unknown id leaves the balance at 250.
        assertEquals("250", StandIn.post("https://service.example/app/show_balance_api.php", "mobile=" + mobile));
    }

    @Test
    public void eachEmptyFieldShowsItsErrorAndALongPressCopiesTheNumber() {
        request(1, "", "X1");
        assertEquals("insert Amount", add.amountEditText.getError().toString());
        request(1, "10", "");
        assertEquals("Insert Transaction ID", add.transactionIdEditText.getError().toString());
        // Spinner index 0 is the unselected choice, and it is refused with a toast rather than a
        // field error.
        request(0, "10", "X1");
        assertEquals("Select payment Method ", ShadowToast.getTextOfLatestToast());

        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertEquals("long press to copy number", ShadowToast.getTextOfLatestToast());
        touch(MotionEvent.ACTION_DOWN);
        // Advancing the main looper clock by one second between down and up turns the touch into a
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(MotionEvent.ACTION_UP);
        ClipboardManager clipboard = (ClipboardManager) add.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("01700000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", add.copyNumberView.getText().toString());
        assertEquals("number copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    private void request(int method, String amount, String transactionId) {
        add.paymentMethodSpinner.setSelection(method);
        add.amountEditText.setText(amount);
        add.transactionIdEditText.setText(transactionId);
        add.balanceRequestButton.performClick();
    }

    private void touch(int action) {
        // Both events use time 0 and point (0, 0); the hold time comes only from advancing the
        // looper clock.
        add.copyNumberView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }
}
