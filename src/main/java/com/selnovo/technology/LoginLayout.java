/*
 * Login screen that checks both fields are filled, keeps the password in a static field, shows the
 * progress bar and posts LoginFormRequest. The answer goes to LoginResponseListener with the typed
 * mobile and password, and errors go to LoginErrorListener; the register link opens
 * RegisterLayout.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;

import app.balance.SessionManager;

public class LoginLayout extends AppCompatActivity {
    // The logged-in user's credentials, read by the screens after login.
    public static String mobile = "";
    /**
     * Static, so it outlives this activity; UserProfileActivity sends it again, together with
     * mobile, to fetch the profile.
     */
    public static String password = "";

    public String fullName;
    public SessionManager sessionManager;
    public ProgressBar loginProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        sessionManager = new SessionManager(getApplicationContext());
        loginProgress = findViewById(R.id.loginProgress);
        EditText mobileField = findViewById(R.id.login_mobile);
        EditText passwordField = findViewById(R.id.login_password);
        findViewById(R.id.login_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterLayout.class)));
        findViewById(R.id.login_button).setOnClickListener(v -> {
            String user = mobileField.getText().toString().trim();
            String pass = passwordField.getText().toString().trim();
            // When both fields are empty, only the mobile field gets the error, because the check
            // tests it first; the password field is flagged only when the mobile is filled.
            if (user.isEmpty() || pass.isEmpty()) {
                (user.isEmpty() ? mobileField : passwordField).setError("Required");
                return;
            }
            // LoginResponseListener stores the mobile number once the login succeeds.
            password = pass;
            loginProgress.setVisibility(View.VISIBLE);
            Volley.newRequestQueue(this).add(new LoginFormRequest(new LoginResponseListener(this, user, pass), new LoginErrorListener(this), user, pass));
        });
    }
}
