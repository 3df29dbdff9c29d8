/*
 * Shows a vertical list of drive offers fetched as a JSON array. onViewCreated shows a loading
 * dialog, queues the request with BlinkDriveResponseListener and BlinkDriveErrorListener, and then
 * attaches a DriveAdapter over driveList. The response listener dismisses the dialog and refills
 * driveList in place, so the adapter and the listener must share the same list object.
 * onDestroyView stops the queue so that requests still waiting are no longer dispatched.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;
import android.content.Context;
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

public class BlinkDriveFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public RequestQueue queue;
    public ProgressDialog progressDialog;
    public ArrayList<HashMap<String, String>> driveList;
    public DriveAdapter adapter;

    public BlinkDriveFragment() {
        // The list is created here so the adapter built in onViewCreated already holds the list the response
        // listener later refills.
        driveList = new ArrayList<HashMap<String, String>>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        String url = "https://service.example/app/blink_drive_today_api.php";
        // The request is queued before the adapter exists. This works because Volley delivers
        // responses on the main thread, after onViewCreated has returned and the adapter is set.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new BlinkDriveResponseListener(this), new BlinkDriveErrorListener(this));
        // A new queue is created each time the view is created, and onDestroyView stops it, so the
        // queue lives as long as this view.
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonArrayRequest);
        recyclerView = view.findViewById(R.id.bLinkDrive_recycleViewID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        Context ctx = getContext();
        adapter = new DriveAdapter(ctx, driveList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blink_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        // The queue is only assigned in onViewCreated, so this relies on the view having been
        // created first.
        queue.stop();
        super.onDestroyView();
    }
}
