package com.selnovo.technology;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class RobiDriveListFragment extends androidx.fragment.app.o_2 {
    public DriveAdapter adapter;
    public ArrayList<HashMap<String, String>> items = new ArrayList();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        if (this.u_2 != null) {
            this.u_2.getString("param1");
            this.u_2.getString("param2");
        }
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.robi_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.robiDrive_recycleViewID);
        j();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new DriveAdapter(j(), this.items);
        this.recyclerView.setAdapter(this.adapter);

        this.progressDialog = new ProgressDialog(j());
        this.progressDialog.setMessage("Loading....");
        this.progressDialog.show();

        s1.g_2 jsonRequest = new s1.g_2("https://drivepack.example/app/robi_drive_today_api.php", new RobiDriveResponseListener(this), new RobiDriveErrorListener(this));
        s1.m_2.a(h().getApplicationContext()).a(jsonRequest);
        return view;
    }
}
