/*
 * Reads the saved session's username and password, then puts two things on one Volley queue. The
 * first is a fetch of completed payments for that email, answered by HistoryResponseListener or
 * HistoryErrorListener. The second is a timer that runs BalanceRefreshTask at once and every 10000
 * ms after that. login keeps the balance from a successful answer and hands it to the adapter once
 * one exists. showNoDataDialog closes the progress dialog and shows an alert whose OK button goes
 * to HistoryDialogOkListener.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Timer;

import app.balance.SessionManager;

/**
 * The user's completed payments, each with a button that adds it to the balance. The balance
 * comes from the login answer, which BalanceRefreshTask asks for again every 10 s.
 */
public class BalanceHistoryAll extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public ArrayList<model.PaymentRecord> historyList = new ArrayList<>();
    public HistoryAdapter historyAdapter;
    public RecyclerView recyclerView;
    public String balance;
    public String email;
    public String password;
    public RequestQueue queue;
    public Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_history_all);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so the screen stays blocked until code dismisses it, as
        // showNoDataDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
        session.SessionData sessionData = new SessionManager(getApplicationContext()).getSession();
        email = sessionData.username;
        password = sessionData.password;
        // The queue is assigned before the timer is scheduled with no delay, so work on the
        // timer's thread finds it already set.
        queue = Volley.newRequestQueue(this);
        timer.schedule(new BalanceRefreshTask(this), 0, 10000);
        // The email is percent-encoded for the query string; for example, "a+b@x" is sent as
        // "a%2Bb%40x".
        String url = "https://service.example/pay/get_completed_payments.php?email=" + Uri.encode(email);
        queue.add(new JsonArrayRequest(url, new HistoryResponseListener(this), new HistoryErrorListener(this)));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further refreshes once the screen is gone. A task that is already
        // running still finishes.
        timer.cancel();
        super.onDestroy();
    }

    public final void showNoDataDialog() {
        progressDialog.dismiss();
        new AlertDialog.Builder(this)
                .setTitle("No Data Found")
                .setMessage("\u0995\u09cb\u09a8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b9\u09bf\u09b8\u09cd\u099f\u09b0\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf .\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 ...")
                .setPositiveButton("OK", new HistoryDialogOkListener(this))
                .show();
    }

    /** Asks for the login answer and keeps its balance; safe to call from the timer's thread. */
    public final void login(String email, String password) {
        // The request runs on the shared queue and its answer arrives on the main thread. Errors
        // go to an empty listener, so the balance is left as it was.
        queue.add(new LoginRequest(response -> {
            try {
                JSONObject answer = new JSONObject(response);
                // Only a true success updates the balance. A missing key or a malformed body
                // throws JSONException, which is printed, and the old balance is kept.
                if (answer.getBoolean("success")) {
                    balance = answer.getString("new_balance");
                    // The adapter may not exist yet when the first answer arrives, so the value is
                    // also kept in balance.
                    if (historyAdapter != null) {
                        historyAdapter.balance = balance;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        }, email, password));
    }
}
