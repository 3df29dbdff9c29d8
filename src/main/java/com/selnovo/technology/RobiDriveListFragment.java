/*
 * Loads the drive list for the current day as a JSON array and shows it in a RecyclerView.
 * onCreateView builds the list, its layout manager and adapter, then opens a progress dialog and
 * queues the request with RobiDriveResponseListener and RobiDriveErrorListener. Those listeners
 * close the dialog, and on success refill items in place and notify the adapter. onDestroyView
 * stops the queue's dispatchers.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

public class RobiDriveListFragment extends androidx.fragment.app.Fragment {
    public DriveAdapter adapter;
    /**
     * The adapter reads this list by reference. The response listener only clears and refills it,
     * so it must keep the same object for the fragment's lifetime.
     */
    public ArrayList<HashMap<String, String>> items = new ArrayList();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RequestQueue queue;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.robi_fragment, viewGroup, false);
        // The list and adapter are set up before the request is queued, so the adapter exists by
        // the time any reply arrives.
        this.recyclerView = view.findViewById(R.id.robiDrive_recycleViewID);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Item changes are declared not to resize the RecyclerView itself, which lets it skip a
        // relayout.
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new DriveAdapter(getContext(), this.items);
        this.recyclerView.setAdapter(this.adapter);

        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setMessage("Loading....");
        this.progressDialog.show();

        JsonArrayRequest jsonRequest = new JsonArrayRequest("https://drivepack.example/app/robi_drive_today_api.php", new RobiDriveResponseListener(this), new RobiDriveErrorListener(this));
        // A new queue is created on each view creation, on the application context. getActivity
        // must not be null at this point.
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonRequest);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // queue is only assigned in onCreateView, so this call depends on that method having run.
        queue.stop();
        super.onDestroyView();
    }
}
