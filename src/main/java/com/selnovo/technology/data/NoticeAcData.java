/*
 * Shows a notice by opening a blocking loading dialog and sending one GET string request for a
 * fixed notice id on its own Volley queue. The response and error listeners receive this activity
 * and reach its public title and details views and its dialog through it.
 */
package com.selnovo.technology.data;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selnovo.technology.R;

import androidx.appcompat.app.AppCompatActivity;

import app.balance.NoticeErrorListener;
import app.balance.NoticeResponseListener;

public class NoticeAcData extends AppCompatActivity {
    public TextView titleView;
    public TextView detailsView;
    public ProgressDialog loadingDialog;
    public RequestQueue queue;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.notice_ac_data);
        titleView = findViewById(R.id.textViewTitle);
        detailsView = findViewById(R.id.textViewDetailsnb);

        // Initialize the loading dialog
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Loading Data...");
        // Not cancelable, so it stays up until a listener, or leaving the screen, dismisses it.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();

        String url = "https://service.example/app/notice_read.php?id=1";

        // StringRequest hands the raw body text to NoticeResponseListener, or the failure to
        // NoticeErrorListener.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new NoticeResponseListener(this),
                new NoticeErrorListener(this)
        );

        queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed and the queue stopped before super.onDestroy(), so the dialog
        // window is not left attached to a destroyed activity.
        loadingDialog.dismiss();
        queue.stop();
        super.onDestroy();
    }
}
