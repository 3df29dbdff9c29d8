/*
 * Parses the JSON login reply for LoginLayout and decides where the user goes next. On success it
 * stores the mobile number in LoginLayout's static field, saves the session and hides the progress
 * bar. An active customer then goes to MainActivity, and any other status goes to UddoktapayMain
 * with the name, number, a message and a fixed amount. A refused login or a parse failure stays on
 * the login screen with a toast.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener {
    /**
     * These are the values the request was made with, so the session saved below holds what was
     * sent, not anything read from the reply.
     */
    public final String mobile, password;
    public final LoginLayout layout;

    public LoginResponseListener(LoginLayout layout, String mobile, String password) {
        this.layout = layout;
        this.mobile = mobile;
        this.password = password;
    }

    @Override // Response.Listener
    public final void onResponse(Object response) {
        String message = (String) response;
        Toast toast;
        try {
            JSONObject jsonObject = new JSONObject(message);
            // getBoolean accepts a JSON boolean or the strings "true" and "false". A missing key
            // or any other value throws, and the reply is handled by the catch below.
            if (jsonObject.getBoolean("success")) {
                // Each getString throws if its key is missing. A success reply lacking any of
                // these fields therefore ends in the catch before the session is saved.
                String id = jsonObject.getString("id");
                this.layout.fullName = jsonObject.getString("full_name");
                String gender = jsonObject.getString("gender");
                String newBalance = jsonObject.getString("new_balance");
                String previousBalance = jsonObject.getString("previous_balance");
                String recentlyAddBalance = jsonObject.getString("recently_add_balance");
                String workplace = jsonObject.getString("workplace");
                String customerStatus = jsonObject.getString("customer_status");
                // The field is static, so it is shared by all LoginLayout instances; the checks
                // below read it from there.
                LoginLayout.mobile = this.mobile;
                this.layout.sessionManager.saveSession(mobile, password);
                this.layout.loginProgress.setVisibility(View.GONE);
                // Only the exact string "1" counts as active. Values such as "01" or "true" take
                // the activation path.
                if (customerStatus.equals("1")) {
                    Toast successToast = Toast.makeText(this.layout, "Login SuccessFull", Toast.LENGTH_LONG);
                    successToast.setGravity(Gravity.CENTER, 0, 0);
                    successToast.show();
                    Intent intent = new Intent(this.layout, MainActivity.class);
                    this.layout.startActivity(intent);
                    this.layout.finish();
                    return;
                }
                this.layout.loginProgress.setVisibility(View.GONE);
                // getString returns a string, not null, so whether the toast or the activation
                // screen follows depends on whether the stored mobile is empty.
                if (this.layout.fullName == null || LoginLayout.mobile.isEmpty()) {
                    toast = Toast.makeText(this.layout, "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u09a1\u09be\u099f\u09be \u09ad\u09be\u09b2\u09cb\u09ad\u09be\u09ac\u09c7 \u09b2\u09cb\u09a1 \u09b9\u09af\u09bc\u09a8\u09bf | \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u0986\u09ac\u09be\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8 |", Toast.LENGTH_SHORT);
                } else {
                    // On this path LoginLayout is not finished, unlike the active path, so it
                    // stays under UddoktapayMain in the back stack.
                    Intent activationIntent = new Intent(this.layout, UddoktapayMain.class);
                    activationIntent.putExtra("full_name", this.layout.fullName);
                    activationIntent.putExtra("mobile", LoginLayout.mobile);
                    activationIntent.putExtra("actv", "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u099f\u09bf \u098f\u0996\u09a8 \u0987\u09a8-\u0985\u09cd\u09af\u09be\u0995\u09cd\u099f\u09bf\u09ad \u09b0\u09df\u09c7\u099b\u09c7\u0964 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u099f\u09bf \u0985\u09cd\u09af\u09be\u0995\u09cd\u099f\u09bf\u09ad \u0995\u09b0\u09a4\u09c7 \u09ef\u09ef \u099f\u09be\u0995\u09be \u09aa\u09be\u09a0\u09bf\u09df\u09c7 \u0985\u09cd\u09af\u09be\u0995\u09cd\u099f\u09bf\u09ad \u0995\u09b0\u09c1\u09a8\u0964 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f Active \u0995\u09b0\u09a4\u09c7 \u0995\u09cb\u09a8 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09b2\u09c7 \u0985\u09cd\u09af\u09be\u09a1\u09ae\u09bf\u09a8 \u09b8\u09be\u09aa\u09cb\u09b0\u09cd\u099f \u098f  \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 ");
                    // The amount is sent as text; UddoktapayMain gets the message under actv and
                    // the amount under activAmo.
                    activationIntent.putExtra("activAmo", "99");
                    this.layout.startActivity(activationIntent);
                    return;
                }
            } else {
                this.layout.loginProgress.setVisibility(View.GONE);
                // A refused login shows the whole reply text, JSON included, because nothing is
                // taken out of it.
                toast = Toast.makeText(this.layout, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            // Only the refused-login path and the empty-mobile path reach this line. Both assign
            // toast, and the other paths return earlier.
            toast.show();
        } catch (JSONException e) {
            // Covers malformed JSON as well as any missing or mistyped field. The progress bar is
            // hidden here too, so it cannot keep spinning after a bad reply.
            e.printStackTrace();
            this.layout.loginProgress.setVisibility(View.GONE);
            Toast.makeText(this.layout, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
