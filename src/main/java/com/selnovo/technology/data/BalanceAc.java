/*
 * Opens the balance screen by showing a blocking loading dialog, reading the stored session
 * credentials and sending two requests on one Volley queue. The first is a login request built
 * from the email and password; the second is a JSON array request for completed payments, filtered
 * by the URL-encoded email. Each response goes to a listener built with this activity, which
 * exposes its views, adapter, item list and dialog as public fields. The queue is kept in
 * requestQueue so onDestroy can stop it.
 */
package com.selnovo.technology.data;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.selnovo.technology.R;

import app.balance.BalanceFailListener;
import app.balance.BalanceResponseListener;
import app.balance.HistoryResponseListener;
import app.balance.LoginRequest;
import app.balance.PaymentAdapter;
import app.balance.SessionManager;

import java.util.ArrayList;

public class BalanceAc extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView balanceText;
    public PaymentAdapter adapter;
    public ProgressDialog loadingDialog;
    public String email;
    public String fullName;
    public String password;
    public ArrayList items = new ArrayList();
    RequestQueue requestQueue;
    /**
     * Builds an alert with a fixed title and message. Its OK button dismisses the alert, runs the
     * back action and finishes the activity, so the user leaves this screen.
     */
    public final void showNoDataDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Data Found");
        builder.setMessage("\u0995\u09cb\u09a8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b9\u09bf\u09b8\u09cd\u099f\u09b0\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf .\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 ...");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                BalanceAc.this.onBackPressed();
                BalanceAc.this.finish();
            }
        });
        builder.show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ac_balance);
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.balanceText = this.findViewById(R.id.threebltv);
        // Sets up a vertical, non-reversed list; no adapter is set on it in this method.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("\u0987\u0989\u099c\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09cd\u099f\u09bf\u09ad\u09c7\u09b6\u09a8\n\u09aa\u09c7\u099c \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7 \u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8... \n\u0985\u09a5\u09ac\u09be \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09b0\u09bf\u09b8\u09c7\u09a8\u09cd\u099f \u09aa\u09c7\u099c \u09a5\u09c7\u0995\u09c7 \u09b8\u09b0\u09bf\u09af\u09bc\u09c7 \u0986\u09ac\u09be\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8");
        // Because it is not cancelable, the back key and outside taps leave it open, and only a
        // dismiss call closes it.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
        // A stored session is required here, because sessionData is dereferenced with no null check.
        session.SessionData sessionData = (new SessionManager(this.getApplicationContext())).getSession();
        this.email = sessionData.username;
        this.password = sessionData.password;
        BalanceResponseListener responseListener = new BalanceResponseListener(this);

        BalanceFailListener errorListener = new BalanceFailListener(this);

        LoginRequest loginRequest = new LoginRequest(responseListener, errorListener, this.email, this.password);
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(loginRequest);
        // Payment history request
        String url = "https://service.example/pay/get_completed_payments.php?email=" + Uri.encode(this.email);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,new HistoryResponseListener(this),new BalanceFailListener(this));

        // Both requests run at once on the queue's dispatchers, so the two responses can arrive in
        // either order.
        requestQueue.add(jsonArrayRequest);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatcher threads once the activity is gone; requestQueue
        // is always set in onCreate, which runs first.
        requestQueue.stop();
    }
}
