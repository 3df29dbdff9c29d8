/*
 * Shows the list from airtel_drive_today_api.php in a RecyclerView. When the view is created, it
 * opens a progress dialog, queues a JsonArrayRequest on a new Volley queue, and binds a
 * DriveAdapter to driveList. AirtelDriveResponseListener later refills driveList and notifies the
 * adapter, while AirtelDriveErrorListener dismisses the dialog and shows an alert; both listeners
 * reach these public fields directly. onDestroyView stops the queue, so it depends on
 * onViewCreated having assigned it.
 */
package com.selnovo.technology;

import android.annotation.SuppressLint;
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

public class AirtelDriveFragment extends Fragment {

    public ProgressDialog progressDialog;
    /**
     * Filled only by AirtelDriveResponseListener, which clears and refills this same instance, the
     * one passed to DriveAdapter below.
     */
    public ArrayList < HashMap < String, String >> driveList = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * A new queue is created in each onViewCreated and stopped in onDestroyView.
     */
    public RequestQueue queue;
    public DriveAdapter adapter;
    public AirtelDriveFragment() {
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

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before the request is queued because both listeners dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        // The response listener uses adapter, which is set further down. Volley posts results to
        // the main thread, so they cannot be handled until this method has returned and adapter is
        // set.
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(AppConfig.BASE_URL + "airtel_drive_today_api.php",
              new AirtelDriveResponseListener(this), new AirtelDriveErrorListener(this));

        // Add the request to a new request queue.
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonObjectRequest);
        recyclerView = view.findViewById(R.id.airtelDrive_recycleViewID);
        adapter = new DriveAdapter(getContext(), driveList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.airtel_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Stops this fragment's own queue so its dispatchers end with the view; queue is only
        // assigned in onViewCreated, which must have run.
        queue.stop();
        super.onDestroyView();
    }
}
