/*
 * Handles the string reply of the login request for the BalanceAc screen by parsing it as JSON. On
 * success it stores the new_balance value in the screen's fullName field, sets a fixed status text
 * and installs a fresh PaymentAdapter over the screen's items. A false success flag shows the
 * server message and the no-data dialog, and a JSON error shows only the dialog. All of this
 * touches BalanceAc views, so it relies on Volley delivering responses on the main thread.
 */
package app.balance;

import android.util.Log;
import android.widget.Toast;

import com.selnovo.technology.data.BalanceAc;

import org.json.JSONException;
import org.json.JSONObject;

public final class BalanceResponseListener implements com.android.volley.Response.Listener {
    public final BalanceAc balance;

    public BalanceResponseListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes a StringRequest such as LoginRequest; any other request type would
        // throw ClassCastException here.
        final String response = (String) obj;
        try {
            // Parse the JSON response
            JSONObject jsonResponse = new JSONObject(response);

            // Check the status or handle success/fail
            boolean success = jsonResponse.getBoolean("success");
            Log.d("response", response);
            if (success) {
                // Extract the fields from the response
                String id = jsonResponse.getString("id");
                // getString throws JSONException when a key is absent. Every key read here must
                // therefore be present, even though most of the values are unused, and a missing
                // one lands in the catch and shows the no-data dialog.
                String full_name = jsonResponse.getString("full_name");
                String gender = jsonResponse.getString("gender");
                balance.fullName = jsonResponse.getString("new_balance");
                String previous_balance = jsonResponse.getString("previous_balance");
                String recently_add_balance = jsonResponse.getString("recently_add_balance");
                String workplace = jsonResponse.getString("workplace");

                if (balance.fullName != null) {
                    balance.balanceText.setText("\u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f Active \u0995\u09b0\u09a4\u09c7 \u0964 Active here \u09ac\u09be\u099f\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8 \u0964");
                    balance.adapter = new PaymentAdapter(balance.items, balance, balance.fullName, balance.email, balance.password);
                    balance.recyclerView.setAdapter(balance.adapter);
                }

            } else {
                // Handle failure case, extract the error message
                String errorMessage = jsonResponse.getString("message");

                // Handle failure logic here, show error message
                Toast.makeText(balance, errorMessage, Toast.LENGTH_SHORT).show();
                balance.showNoDataDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Handle JSON parsing error
            balance.showNoDataDialog();
        }
    }
}
