/*
 * Registration screen: on the button it shows the progress bar and posts the five trimmed field
 * values as a RegisterRequest. Results go to RegisterResponseListener and RegisterErrorListener.
 * Fields are sent as typed, including empty ones.
 */
package com.selnovo.technology;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterLayout extends AppCompatActivity {
    public TextInputLayout phoneLayout, passwordLayout;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        TextInputLayout nameLayout = findViewById(R.id.register_name);
        TextInputLayout genderLayout = findViewById(R.id.register_gender);
        TextInputLayout workplaceLayout = findViewById(R.id.register_workplace);
        phoneLayout = findViewById(R.id.register_phone);
        passwordLayout = findViewById(R.id.register_password);
        progressBar = findViewById(R.id.register_progress);
        findViewById(R.id.register_button).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // The argument order matches RegisterRequest: name, phone, password, gender,
            // workplace.
            Volley.newRequestQueue(this).add(new RegisterRequest(new RegisterResponseListener(this), new RegisterErrorListener(this),
                    text(nameLayout), text(phoneLayout), text(passwordLayout), text(genderLayout), text(workplaceLayout)));
        });
    }

    /**
     * Each layout must wrap an EditText, because getEditText returns null otherwise and this line
     * would then throw.
     */
    private static String text(TextInputLayout layout) {
        return layout.getEditText().getText().toString().trim();
    }
}
