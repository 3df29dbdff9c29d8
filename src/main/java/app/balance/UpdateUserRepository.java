/*
 * Holds a Volley request queue and a fixed user-update endpoint, and defines the listener that
 * receives an update's message and success flag.
 */
package app.balance;

import android.content.Context;

import config.AppConfig;

public final class UpdateUserRepository {
    public final com.android.volley.RequestQueue queue;
    public static final String updateUrl;

    static {
        String baseUrl = AppConfig.BASE_URL;
        updateUrl = "https://app-server.example/app/update_user_ac.php";
    }

    public interface UpdateUserListener {
        void onResult(String result, boolean success);
    }

    public UpdateUserRepository(Context context) {
        // Each repository instance creates and starts its own queue.
        this.queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
    }
}
