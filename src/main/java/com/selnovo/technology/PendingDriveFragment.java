/*
 * Lists pending drives for the logged-in mobile. onCreateView shows a progress dialog, prepares
 * the RecyclerView, and queues a JsonArrayRequest to pending_drive_api.php on a new Volley queue.
 * PendingDriveResponseListener fills driveList and attaches a new adapter.
 * PendingDriveErrorListener closes the dialog and shows an alert. onDestroyView stops the queue.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class PendingDriveFragment extends Fragment {
    public ProgressDialog progressDialog;
    /**
     * Cleared and refilled by the response listener on every response.
     */
    public ArrayList<HashMap<String, String>> driveList = new ArrayList<>();
    /**
     * Working map written by the response listener; it is replaced for each array element.
     */
    public HashMap<String,String> currentDrive;
    public RecyclerView recyclerView;
    public RequestQueue queue;

    public PendingDriveFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            String mParam1 = this.getArguments().getString("param1");
            String mParam2 = this.getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // view creating here
        View root_view = inflater.inflate(R.layout.fragment_ftab2, container, false);
        // Created before the request is queued because both listeners dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        recyclerView = root_view.findViewById(R.id.pendingDrive_recycleViewID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // No adapter is set here; the response listener attaches one once data arrives.
        recyclerView.setHasFixedSize(true);


        // The query value is LoginLayout.mobile, appended as it stands.
        String url = AppConfig.BASE_URL + "pending_drive_api.php?dbmobile=" + LoginLayout.mobile;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new PendingDriveResponseListener(this), new PendingDriveErrorListener(this)
        );

        // Add the request to a new request queue.
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonArrayRequest);

        return root_view;
    }

    @Override
    public final void onDestroyView() {
        // Stops this fragment's own queue; queue is assigned in onCreateView, which must have run.
        queue.stop();
        super.onDestroyView();
    }
}
