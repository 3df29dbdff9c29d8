/*
 * Every field is static, so each value is shared by all the screens and lasts as long as the
 * process. merchantInvoiceNumber is computed once from the clock when the class loads, so every
 * payment in the process carries it unless it is reassigned.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

/**
 * State the bKash screens share: the merchant settings fetched by AddBalanceAc, the payment under
 * way, the progress dialog, and the two flags whose change starts the payment's execution.
 */
public final class AppGlobals {
    public static final String TAG = "bKash";
    public static String appKey, appSecret, username, password, baseUrl, callbackUrl, successCallbackUrl, intent;
    public static String merchantInvoiceNumber = "Inv" + System.currentTimeMillis();
    public static String amount, accessToken, paymentId, idToken, trxId;
    public static ProgressDialog progressDialog;
    public static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> processing = new MutableLiveData<>();
}
