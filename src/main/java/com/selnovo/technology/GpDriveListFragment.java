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

public class GpDriveListFragment extends androidx.fragment.app.o_2 {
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
        return layoutInflater.inflate(R.layout.gp_fragment, viewGroup, false);
    }

    @Override
    public final void M(View view) {
        this.progressDialog = new ProgressDialog(j());
        this.progressDialog.setMessage("Loading....");
        this.progressDialog.show();
        s1.g_2 jsonRequest = new s1.g_2("https://drivepack.example/app/gp_drive_today_api.php", new GpDriveResponseListener(this), new GpDriveErrorListener(this));
        s1.m_2.a(h().getApplicationContext()).a(jsonRequest);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.gpDrive_recycleViewID);
        j();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new DriveAdapter(j(), this.items);
        this.recyclerView.setAdapter(this.adapter);
    }
}
