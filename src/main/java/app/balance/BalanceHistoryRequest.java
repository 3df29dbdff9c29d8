/*
 * Volley string request that posts one payment's details to the balance history endpoint; replies
 * go to TransferResponseListener and failures to TransferErrorListener. The constructor only
 * stores the seven values. Volley calls getParams later, when it builds the request, and turns the
 * map into a form-encoded POST body.
 */
package app.balance;

import java.util.HashMap;
import java.util.Map;

public final class BalanceHistoryRequest extends com.android.volley.toolbox.StringRequest {
    public final String mobile, full_name, lastRechargeAmount, transactionId, paymentMethod, senderNumber, rechargeDate;

    public BalanceHistoryRequest(TransferResponseListener rl, TransferErrorListener el,
                                 String mobile,
                                 String full_name,
                                 String lastRechargeAmount,
                                 String transactionId,
                                 String paymentMethod,
                                 String senderNumber, String rechargeDate) {
        // Method 1 is Volley's POST, which is why Volley reads getParams for the body.
        super(1, "https://api.example/app/balance_history_all.php", rl, el);
        this.mobile = mobile;
        this.full_name = full_name;
        this.lastRechargeAmount = lastRechargeAmount;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.senderNumber = senderNumber;
        this.rechargeDate = rechargeDate;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The keys are the server's field names and differ from the Java names; for example
        // lastRechargeAmount is sent as lastrechargeamount.
        map.put("mobile", mobile);
        map.put("full_name", full_name);
        map.put("lastrechargeamount", lastRechargeAmount);
        map.put("transaction_id", transactionId);
        map.put("payment_method", paymentMethod);
        map.put("sender_number", senderNumber);
        map.put("rechargedate", rechargeDate);
        return map;
    }
}
