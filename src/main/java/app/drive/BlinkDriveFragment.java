/*
 * Shows a vertical list of drive entries loaded from a remote JSON array endpoint. When the view
 * is created, the fragment shows a loading dialog, queues a Volley request with listeners that
 * hold this fragment, and attaches a DriveAdapter built on driveList. The listeners work through
 * the public fields progressDialog, driveList and adapter: the success path refills the list and
 * notifies the adapter, and the error path dismisses the dialog and alerts. A new queue is made
 * per view and stopped in onDestroyView.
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

public class BlinkDriveFragment extends Fragment {
    public DriveAdapter adapter;
    /**
     * The listener refills this object in place, so the adapter built with it keeps the same list
     * instance.
     */
    public ArrayList<HashMap<String, String>> driveList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RequestQueue queue;

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.blink_fragment, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setMessage("Loading....");
        this.progressDialog.show();
        // Volley posts responses to the main thread, so the listener cannot touch adapter before
        // the lines below assign it, even though the request is queued first.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://offers.example/app/blink_regular_drive_today_api.php", new BlinkDriveResponseListener(this), new BlinkDriveErrorListener(this));
        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        queue.add(jsonArrayRequest);
        this.recyclerView = view.findViewById(R.id.bLinkDrive_recycleViewID);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adapter changes do not change the RecyclerView's own size.
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new DriveAdapter(getContext(), this.driveList);
        this.recyclerView.setAdapter(this.adapter);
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
        // Stops this view's queue; onViewCreated creates a new one next time.
        queue.stop();
        super.onDestroyView();
    }
}
