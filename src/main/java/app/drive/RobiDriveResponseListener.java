/*
 * Parses the JSON array of drive entries into row maps, keeping entries whose drivestate is
 * exactly "on". Each map has six string values, and division is stored under driveHeading. Rows
 * are gathered locally and then replace the fragment's driveList all at once, after which the
 * adapter is notified.
 */
package app.drive;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class RobiDriveResponseListener implements Response.Listener {
    public final RobiDriveFragment fragment;

    public RobiDriveResponseListener(RobiDriveFragment robiDriveFragment) {
        this.fragment = robiDriveFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray jsonArray = (JSONArray) obj;
        this.fragment.progressDialog.dismiss();
        ArrayList arrayList = new ArrayList();
        // A failed entry, such as one lacking image_url, is skipped with a toast and the loop
        // continues: on, broken, on yields two rows and one toast.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String driveState = jsonObject.getString("drivestate");
                // Case-sensitive, so "ON" is rejected.
                if (driveState.equals("on")) {
                    HashMap map = new HashMap();
                    String driveName = jsonObject.getString("drive_name");
                    String division = jsonObject.getString("division");
                    String rechargeAmount = jsonObject.getString("drive_recharge_amount");
                    String cashBack = jsonObject.getString("drive_cashback");
                    String imageUrl = jsonObject.getString("image_url");
                    map.put("driveName", driveName);
                    map.put("driveHeading", division);
                    map.put("driveRechargeAmount", rechargeAmount);
                    map.put("driveCashBack", cashBack);
                    map.put("image_url", imageUrl);
                    map.put("drivestate", driveState);
                    arrayList.add(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.fragment.progressDialog.dismiss();
                Toast.makeText(this.fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }
        }
        // If the array is empty or has no "on" entries, the list ends up empty.
        this.fragment.driveList.clear();
        this.fragment.driveList.addAll(arrayList);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
