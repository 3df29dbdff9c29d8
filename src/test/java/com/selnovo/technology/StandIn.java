/*
 * Starts the server in this JVM and calls its app and operator paths over HTTPS to set up users.
 * It also waits for the app's asynchronous work. Setup goes through the same endpoints the app
 * uses, so newUser registers a user, who can then be activated and funded. await and settle
 * advance the main looper so the app's network answers get run.
 */
package com.selnovo.technology;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/** Test helper: the stand-in server (stubs/server), its operator calls, and waiting for the app's requests. */
public final class StandIn {
    /**
     * No instances; all members are static.
     */
    private StandIn() {
    }

    /** Starts the stand-in server in this JVM, unless one already answers on its port. */
    public static void start() throws Exception {
        standin.StandInServer.startOnce();
    }

    /** Posts an operator call (stubs/server: /operator/NAME) with key, value pairs; returns the answer. */
    public static String operator(String name, String... pairs) throws Exception {
        // Keys go in as written and only values are URL-encoded, e.g. ("remark", "Delivered 25GB")
        // gives remark=Delivered+25GB; an odd number of arguments throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return post("https://service.example/operator/" + name, body.toString());
    }

    /** Posts a form to the stand-in, as the app's requests do; returns the answer. */
    public static String post(String url, String form) throws Exception {
        // The cast means only https URLs work here.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For status 400 and above the error stream is read, so a refusal comes back as its body
        // instead of an IOException.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on it); fails after 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall-clock time from now.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs answers already posted, so the condition sees them.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            // The short sleep lets request threads make progress before the next idle.
            Thread.sleep(20);
        }
    }

    /**
     * Lets the screens' background work (AsyncTasks, requests in flight) finish inside this test, so that
     * none of it lands on the main looper of the next test.
     */
    public static void settle() throws InterruptedException {
        // Waits until no AsyncTask is active on the shared pool; the pause then gives requests in
        // flight time to post their answers before a last idle runs them.
        await(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new user (password "pw") through the server's own path; returns its mobile number. */
    public static String newUser(String name) throws Exception {
        start();
        // 01 plus nine digits from nanoTime: e.g. 123456789012345 / 100 = 1234567890123, and
        // modulo 10^9 that is 567890123, giving 01567890123.
        String mobile = String.format("01%09d", System.nanoTime() / 100 % 1000000000);
        // The answer is not checked; the password is always pw, the gender Male and the workplace
        // Dhaka.
        post("https://service.example/app/register.php", "full_name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)
                + "&mobile=" + mobile + "&password=pw&gender=Male&workplace=Dhaka");
        return mobile;
    }

    /** Activates the account through the server's own paths: a completed 99-taka payment, claimed, then the update. */
    public static void activate(String mobile) throws Exception {
        // The checkout answer is JSON; its invoice_id is the one the operator then marks
        // completed.
        String invoice = new JSONObject(post("https://service.example/uddoktapay/checkout",
                "full_name=A&email=" + mobile + "&amount=99")).getString("invoice_id");
        operator("uddoktapay_completed", "invoice_id", invoice, "transaction_id", "A" + mobile);
        // Transaction id A plus mobile ties this claim to the completed payment.
        post("https://service.example/app/balance_history_all.php", "mobile=" + mobile
                + "&full_name=A&lastrechargeamount=99&transaction_id=A" + mobile + "&payment_method=bkash");
        String answer = post("https://service.example/app/update_user_ac.php", "mobile=" + mobile + "&password=pw");
        // Any other answer fails the setup at once with the server's text.
        if (!answer.equals("Account activated successfully")) {
            throw new AssertionError(answer);
        }
    }

    /** Adds balance through the server's own paths: a transaction the operator received, verified by the user. */
    public static void fund(String mobile, String amount) throws Exception {
        // The operator first records a received transaction; the user then verifies it with the
        // same id, T plus mobile, and the same amount.
        operator("transaction_received", "transaction_id", "T" + mobile, "amount", amount, "payment_method", "bKash");
        post("https://service.example/app/balance_varify_api.php", "mobile=" + mobile + "&transaction_id=T" + mobile
                + "&amount=" + amount + "&payment_method=bKash");
    }
}
