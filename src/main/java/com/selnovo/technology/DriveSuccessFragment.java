/*
 * Lists the current user's successful drive orders. onCreateView shows a loading dialog, queues a
 * JSON array request for the user's mobile number, and sets a vertical layout manager. The adapter
 * is created and attached later by DriveSuccessResponseListener, not here. onDestroyView stops the
 * queue created for this view.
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

public class DriveSuccessFragment extends androidx.fragment.app.Fragment {
    /**
     * DriveSuccessResponseListener clears and refills this list, and the adapter it builds wraps
     * the same object.
     */
    public ArrayList<HashMap<String, String>> driveList = new ArrayList<HashMap<String, String>>();

    /**
     * Holds the last row map the response listener built, and that map is also stored in
     * driveList.
     */
    public HashMap<String, String> currentDrive;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RequestQueue queue;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ftab3, container, false);
        Context context = getContext();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        // LoginLayout.mobile must be set before this view is created, since the URL is built
        // from it.
        String url = "https://service.example/app/" + "success_drive_api.php?dbmobile=" + LoginLayout.mobile;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new DriveSuccessResponseListener(this), new DriveSuccessErrorListener(this));
        // A queue is created per view and stopped in onDestroyView, which relies on onCreateView
        // having run first.
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonArrayRequest);
        recyclerView = view.findViewById(R.id.successDrive_recycleViewID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // No adapter is set here, so the list shows nothing until a response arrives.
        recyclerView.setHasFixedSize(true);
        return view;
    }

    @Override
    public final void onDestroyView() {
        queue.stop();
        super.onDestroyView();
    }
}
