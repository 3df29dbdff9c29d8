/*
 * Stores a login in the UserSession preferences file with a seven-day expiry and reads it back.
 * saveSession writes the user, password, status and expiry time, and isLoggedIn compares that
 * expiry with the current time. getSession returns the stored values only while that check passes,
 * and null otherwise. One Editor is created in the constructor and reused for every save.
 */
package app.balance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import session.SessionData;

public final class SessionManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.preferences = context.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    // Method to save session details
    public void saveSession(String userId, String userPass) {
        editor.putString("username", userId);
        editor.putString("user_pass", userPass);
        editor.putString("BYSTATUS", "ys");

        // Seven days in milliseconds is 604,800,000; the L suffix makes the sum a long, which it
        // must be to add to the current time.
        long expiryTime = new Date().getTime() + 7 * 24 * 60 * 60 * 1000L;
        editor.putLong("expires", expiryTime);
        // commit writes synchronously, so isLoggedIn sees the new expiry as soon as this returns.
        editor.commit();
    }

    // Method to check if session exists and is valid
    public boolean isLoggedIn() {
        Date now = new Date();
        long expiryTime = preferences.getLong("expires", 0);
        if (expiryTime == 0) {
            // Session not set
            return false;
        }
        Date expiryDate = new Date(expiryTime);
        return now.before(expiryDate);
    }

    // Method to get session data
    public SessionData getSession() {
        if (!isLoggedIn()) {
            return null; // No valid session found
        }

        SessionData sessionData = new SessionData(3);
        sessionData.username = preferences.getString("username", "");
        sessionData.password = preferences.getString("user_pass", "");
        sessionData.status = preferences.getString("BYSTATUS", "");
        sessionData.expires = new Date(preferences.getLong("expires", 0));
        return sessionData;
    }
}
