/*
 * Lists drive entries from a remote JSON array endpoint in a vertical RecyclerView. All setup
 * happens in onCreateView: it inflates the layout, queues a Volley request whose listeners hold
 * this fragment, configures the RecyclerView, shows a loading dialog and binds a DriveAdapter to
 * driveList. The listeners use the public fields progressDialog, driveList and adapter, refilling
 * the list on success and alerting on failure. Each view creation makes a new queue, and
 * onDestroyView stops it.
 */
package app.drive;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnovo.technology.DriveAdapter;
import com.selnovo.technology.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

public class RobiDriveFragment extends Fragment {
    public DriveAdapter adapter;
    /**
     * The listener clears and refills this same list, so it remains the list passed to the
     * adapter.
     */
    public ArrayList<HashMap<String, String>> driveList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RequestQueue queue;

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.robi_fragment, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.robiDrive_recycleViewID);
        // The dialog and adapter are set after this request is queued, which works because Volley
        // delivers responses on the main thread only after this method returns.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://offers.example/app/robi_regular_drive_today_api.php", new RobiDriveResponseListener(this), new RobiDriveErrorListener(this));
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonArrayRequest);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The RecyclerView's size does not change with adapter contents.
        this.recyclerView.setHasFixedSize(true);
        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setMessage("Loading....");
        this.progressDialog.show();
        this.adapter = new DriveAdapter(getContext(), this.driveList);
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public final void onDestroyView() {
        // Stops the queue made in onCreateView; the next view builds a new one.
        queue.stop();
        super.onDestroyView();
    }
}
