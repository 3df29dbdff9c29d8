package com.selnovo.technology;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.balance.SessionManager;

public class LoginLayout extends AppCompatActivity {
    // The logged-in user's credentials, read by the screens after login.
    public static String mobile = "";
    public static String password = "";

    public String sessionKey;
    public SessionManager sessionManager;
    public ProgressBar loginProgress;
}
