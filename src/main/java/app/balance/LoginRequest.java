package app.balance;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest extends com.android.volley.toolbox.StringRequest {
    public final String mobile, password;

    public LoginRequest(BalanceResponseListener listener, BalanceFailListener errorListener, String mobile, String password) {
        super(1, "https://api.example/app/login.php", listener, errorListener);
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }
}
