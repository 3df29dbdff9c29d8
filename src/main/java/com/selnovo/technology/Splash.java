/*
 * Shows the splash layout, then after 2000 milliseconds runs SplashNavigator on the main thread's
 * looper.
 */
package com.selnovo.technology;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Posting to the main looper keeps the runnable on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
    }
}
