/*
 * Posts LoginRequest again with the static mobile and password from LoginLayout and prints the
 * returned fields in one TextView. A failure reported by the server, bad JSON or a network error
 * each ends in a toast.
 */
package com.selnovo.technology;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

// Shows the logged-in user's record as the login script returns it.
public class UserProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        TextView profileText = findViewById(R.id.profile_text);
        // LoginRequest takes the success listener, the error listener, the mobile and the
        // password, in that order.
        Volley.newRequestQueue(this).add(new LoginRequest(response -> {
            try {
                JSONObject json = new JSONObject(response);
                // getBoolean throws when "success" is missing, and that lands in the catch below
                // like any other missing key.
                if (!json.getBoolean("success")) {
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mobile comes from LoginLayout, not from the response; every other value must be
                // present, or the whole text is skipped.
                profileText.setText("Name: " + json.getString("full_name") + "\nMobile: " + LoginLayout.mobile
                        + "\nGender: " + json.getString("gender") + "\nWorkplace: " + json.getString("workplace")
                        + "\nBalance: " + json.getString("new_balance") + "\nPrevious balance: " + json.getString("previous_balance")
                        + "\nRecently added: " + json.getString("recently_add_balance"));
            } catch (JSONException e) {
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "failed to connect sever, please try again later", Toast.LENGTH_SHORT).show(),
                LoginLayout.mobile, LoginLayout.password));
    }
}
