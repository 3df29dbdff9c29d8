package com.selnovo.technology;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class BlinkDriveFragment extends androidx.fragment.app.o_2 {
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ArrayList<HashMap<String, String>> driveList;
    public DriveAdapter adapter;

    public BlinkDriveFragment() {
        // The list is created here so the adapter built in M already holds the list the response
        // listener later refills.
        driveList = new ArrayList<HashMap<String, String>>();
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        if (u_2 != null) {
            u_2.getString("param1");
            u_2.getString("param2");
        }
    }

    @Override
    public final void M(View view) {
        Context context = j();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        // Shown before the request; both the response listener and the error listener dismiss it.
        progressDialog.show();
        String url = "https://service.example/app/blink_drive_today_api.php";
        s1.g_2 jsonArrayRequest = new s1.g_2(url, new BlinkDriveResponseListener(this), new BlinkDriveErrorListener(this));
        s1.m_2.a(h().getApplicationContext()).a(jsonArrayRequest);
        recyclerView = view.findViewById(R.id.bLinkDrive_recycleViewID);
        j();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        Context ctx = j();
        // The adapter starts over the empty list and shows entries only after
        // BlinkDriveResponseListener refills it in place.
        adapter = new DriveAdapter(ctx, driveList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blink_fragment, container, false);
    }
}
