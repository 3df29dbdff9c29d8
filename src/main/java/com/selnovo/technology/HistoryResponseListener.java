/*
 * Parses the history JSON array into PaymentRecord objects and appends them to the activity's
 * historyList. If the list is still empty afterwards, it shows a "No History Found" dialog.
 * Otherwise it attaches a new HistoryAdapter built with the activity's balance and credentials.
 * Any JSONException stops parsing and calls showNoDataDialog.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryResponseListener implements com.android.volley.Response.Listener {
    public final BalanceHistoryAll activity;

    public HistoryResponseListener(BalanceHistoryAll activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray records = (JSONArray) response;
        activity.progressDialog.dismiss();
        // The try wraps the whole loop, so the first bad element stops parsing, and no adapter is
        // set for the records already appended. For example, if the third of five elements lacks
        // "date", two records stay in historyList and the no-data dialog is shown.
        int i = 0;
        try {
            for (; i < records.length(); i++) {
                JSONObject historyObject = records.getJSONObject(i);
                model.PaymentRecord record = new model.PaymentRecord();
                record.fullName = historyObject.getString("full_name");
                record.email = historyObject.getString("email");
                // getDouble accepts a number or a numeric string and throws JSONException for
                // anything else.
                record.amount = historyObject.getDouble("amount");
                // The value is discarded, but the key is still required, because its absence
                // throws and stops parsing.
                historyObject.getDouble("charged_amount");
                record.paymentMethod = historyObject.getString("payment_method");
                record.senderNumber = historyObject.getString("sender_number");
                record.transactionId = historyObject.getString("transaction_id");
                record.date = historyObject.getString("date");
                // Records are appended rather than replacing the list, so a second response in the
                // same activity adds to the earlier records.
                activity.historyList.add(record);
            }
            // An empty array reaches this check with no records and takes the dialog branch.
            if (activity.historyList.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("No History Found");
                builder.setMessage("There is no history available for this user.");
                builder.setPositiveButton("OK", new HistoryDialogOkListener(activity));
                builder.show();
            } else {
                HistoryAdapter adapter = activity.historyAdapter = new HistoryAdapter(activity.historyList, activity, activity.balance, activity.email, activity.password);
                activity.recyclerView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showNoDataDialog();
        }
    }
}
