package app.balance;

import android.content.Context;

import config.AppConfig;

public final class UpdateUserRepository {
    public final r1.o_2 queue;
    public static final String updateUrl;

    static {
        String baseUrl = AppConfig.BASE_URL;
        updateUrl = "https://app-server.example/app/update_user_ac.php";
    }

    public interface UpdateUserListener {
    }

    public UpdateUserRepository(Context context) {
        this.queue = s1.m_2.a(context);
    }
}
