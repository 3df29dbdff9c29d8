// Stand-in for the UddoktaPay Android SDK (not served by any registry here); not the SDK's code.
// It opens a checkout at <baseUrl>checkout, shows the payment page, and when the payer closes the
// page it asks <baseUrl>verify for the invoice and reports the invoice's status (PENDING until the
// payment is completed, COMPLETED, or ERROR) with its fields, on a worker thread.
package com.uddoktapay.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

public class UddoktaPay {
    public interface PaymentCallback {
        void onPaymentStatus(String status, HashMap<String, String> data);
    }

    private final Context context;
    private final String baseUrl;

    public UddoktaPay(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public void loadPaymentForm(String fullName, String email, String amount, PaymentCallback callback) {
        new Thread(() -> {
            HashMap<String, String> checkout = post("checkout", "full_name=" + encode(fullName) + "&email=" + encode(email) + "&amount=" + encode(amount));
            if (!"true".equals(checkout.get("status"))) {
                checkout.put("status", "ERROR");
                callback.onPaymentStatus("ERROR", checkout);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> showPaymentPage(checkout.get("payment_url"), checkout.get("invoice_id"), callback));
        }).start();
    }

    private void showPaymentPage(String paymentUrl, String invoiceId, PaymentCallback callback) {
        WebView page = new WebView(context);
        page.loadUrl(paymentUrl);
        new AlertDialog.Builder(context)
                .setView(page)
                .setPositiveButton("Done", null)
                .setOnDismissListener(dialog -> new Thread(() -> {
                    HashMap<String, String> invoice = post("verify", "invoice_id=" + encode(invoiceId));
                    callback.onPaymentStatus(invoice.containsKey("status") ? invoice.get("status") : "ERROR", invoice);
                }).start())
                .show();
    }

    private HashMap<String, String> post(String call, String form) {
        HashMap<String, String> answer = new HashMap<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + call).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                answer.put(key, json.getString(key));
            }
        } catch (Exception e) {
            answer.put("status", "ERROR");
            answer.put("message", String.valueOf(e.getMessage()));
        }
        return answer;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
