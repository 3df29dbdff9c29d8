package app.balance;

import java.util.HashMap;
import java.util.Map;

import errorlistener.AccountErrorListener;
import listener.AccountResponseListener;

public final class AddBalanceRequest extends s1.k {
    public final String mobile;
    public final String password;

    public AddBalanceRequest(String mobile, String password, String url, AccountResponseListener listener, AccountErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final Map<String, String> l() {
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", this.mobile);
        hashMap.put("password", this.password);
        hashMap.put("balance_actwo", "1");
        return hashMap;
    }
}
