/*
 * Turns the JSON array reply of the payment history request into PaymentRecord objects and appends
 * them to BalanceAc's items list. It then either shows a no-history dialog, whose OK button closes
 * the screen, or installs a PaymentAdapter over the list. The loading dialog is dismissed first,
 * so it closes on both the success path and the parse-error path.
 */
package app.balance;

import androidx.appcompat.app.AlertDialog;

import com.selnovo.technology.data.BalanceAc;

import model.PaymentRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryResponseListener implements com.android.volley.Response.Listener {
    public final BalanceAc balance;

    public HistoryResponseListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void onResponse(Object obj) {
        JSONArray response = (JSONArray) obj;
        balance.loadingDialog.dismiss();
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject paymentObject = response.getJSONObject(i);
                PaymentRecord payment = new PaymentRecord();
                payment.fullName = paymentObject.getString("full_name");
                payment.email = paymentObject.getString("email");
                payment.amount = paymentObject.getDouble("amount");
                // The value is discarded, but getDouble still throws if charged_amount is missing
                // or not numeric, so every element must carry it.
                paymentObject.getDouble("charged_amount"); // Ignored
                payment.paymentMethod = paymentObject.getString("payment_method");
                payment.senderNumber = paymentObject.getString("sender_number");
                payment.transactionId = paymentObject.getString("transaction_id");
                payment.date = paymentObject.getString("date");
                // Items are appended without clearing the list first; if parsing fails partway,
                // the records read before the bad element stay in it.
                balance.items.add(payment);
            }
            if (balance.items.isEmpty()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(balance);
                builder.setTitle("No History Found");
                builder.setMessage("\u0995\u09cb\u09a8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b9\u09bf\u09b8\u09cd\u099f\u09b0\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf .\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 ...");
                builder.setPositiveButton("OK", new ExitDialogClickListener(balance));
                builder.show();
            } else {
                balance.adapter = new PaymentAdapter(balance.items, balance, balance.fullName, balance.email, balance.password);
                balance.recyclerView.setAdapter(balance.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            balance.showNoDataDialog();
        }
    }
}
