/*
 * Sends one recharge claim to the server as a Volley form POST. The constructor fixes the URL and
 * the listeners and keeps the seven values. Volley calls getParams when it builds the body. The
 * answer goes to a BalanceClaimResponseListener and failures go to the TransferErrorListener.
 */
package app.balance;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class BalanceClaimRequest extends com.android.volley.toolbox.StringRequest {
    public final String fullName;
    public final String lastRechargeAmount;
    public final String mobile;
    public final String paymentMethod;
    public final String rechargeDate;
    public final String senderNumber;
    public final String transactionId;

    public BalanceClaimRequest(BalanceClaimResponseListener listener, TransferErrorListener errorListener, String mobile, String fullName, String lastRechargeAmount, String transactionId, String paymentMethod, String senderNumber, String rechargeDate) {
        super(Request.Method.POST, "https://app-server.example/app/balance_history_all.php", listener, errorListener);
        this.mobile = mobile;
        this.fullName = fullName;
        this.lastRechargeAmount = lastRechargeAmount;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.senderNumber = senderNumber;
        this.rechargeDate = rechargeDate;
    }

    /**
     * Each key is the server's field name, which differs in places from the Java name:
     * lastRechargeAmount is sent as lastrechargeamount and rechargeDate as rechargedate.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", this.mobile);
        hashMap.put("full_name", this.fullName);
        hashMap.put("lastrechargeamount", this.lastRechargeAmount);
        hashMap.put("transaction_id", this.transactionId);
        hashMap.put("payment_method", this.paymentMethod);
        hashMap.put("sender_number", this.senderNumber);
        hashMap.put("rechargedate", this.rechargeDate);
        return hashMap;
    }
}
