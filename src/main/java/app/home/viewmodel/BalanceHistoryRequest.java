/*
 * Posts a balance-history form to a fixed endpoint through Volley, sending the reply to the
 * balance-history listener and failures to the given ResponseListener.
 */
package app.home.viewmodel;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import callback.BalanceHistoryListener;

public final class BalanceHistoryRequest extends StringRequest {
    public final HashMap<String, String> params;

    public BalanceHistoryRequest(HashMap map, BalanceHistoryListener listener, ResponseListener errorListener) {
        // The stored map is sent as the form body as given.
        super(Request.Method.POST, "https://service.example/app/balance_history_insert.php", listener, errorListener);
        this.params = map;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls this when it builds the body. A null or empty map sends no form body.
        return this.params;
    }
}
