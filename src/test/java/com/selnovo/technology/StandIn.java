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

/** Test helper: the stand-in server (stubs/server), its operator calls, and waiting for the app's requests. */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in server in this JVM, unless one already answers on its port. */
    public static void start() throws Exception {
        standin.StandInServer.startOnce();
    }

    /** Posts an operator call (stubs/server: /operator/NAME) with key, value pairs; returns the answer. */
    public static String operator(String name, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return post("https://service.example/operator/" + name, body.toString());
    }

    /** Posts a form to the stand-in, as the app's requests do; returns the answer. */
    public static String post(String url, String form) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on it); fails after 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets the screens' background work (AsyncTasks, requests in flight) finish inside this test, so that
     * none of it lands on the main looper of the next test.
     */
    public static void settle() throws InterruptedException {
        await(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
