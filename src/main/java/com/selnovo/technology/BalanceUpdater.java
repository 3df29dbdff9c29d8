package com.selnovo.technology;

import android.content.Context;

public final class BalanceUpdater {
    public static final String updateUrl;
    public final r1.o_2 requestQueue;

    static {
        String s = u3.a_2.A;
        updateUrl = "https://drivepack.example/app/update_user_tk.php";
    }

    public BalanceUpdater(Context context) {
        u8.f_2.f(context, "context");
        r1.o_2 requestQueue = s1.m_2.a(context);
        this.requestQueue = requestQueue;
    }

    public final void updateBalance(String mobileNumber, String userPassword, String currentBalance, String amount, String previousBalance, BalanceUpdateCallback callback) {
        u8.f_2.f(mobileNumber, "mobile");
        u8.f_2.f(userPassword, "password");
        int i = 3;
        int i2 = 10;
        u8.f_2.f(currentBalance, "currentbalance");
        u8.f_2.f(amount, "amount");
        u8.f_2.f(previousBalance, "previous_balance");
        String url = updateUrl;
        d3.p_2 errorListener = new d3.p_2(i, callback);
        d1.a_2 responseListener = new d1.a_2(i2, callback);
        BalanceUpdateRequest balanceUpdateRequest = new BalanceUpdateRequest(mobileNumber, userPassword, currentBalance, amount, previousBalance, url, responseListener, errorListener);
        requestQueue.a(balanceUpdateRequest);
    }

    public interface BalanceUpdateCallback {
        public void onResult(String result, boolean success);
    }
}
