/*
 * Turns the JSON array from pending_drive_api.php into rows for PendingDriveFragment. Every
 * element becomes a map of eight values under adapter keys, written through fragment.currentDrive
 * and appended to fragment.driveList. After the loop, a new DriveListAdapter is built over that
 * list and attached to the RecyclerView, replacing any earlier adapter.
 */
package com.selnovo.technology;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PendingDriveResponseListener implements Response.Listener {

    public final PendingDriveFragment fragment;

    public PendingDriveResponseListener(PendingDriveFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onResponse(Object response) {
        // JsonArrayRequest delivers an already parsed JSONArray, so this cast holds for responses
        // from that request.
        JSONArray resultArrayObjects = (JSONArray) response;
        fragment.progressDialog.dismiss();
        // Cleared first so a later response replaces the rows rather than adding to them.
        fragment.driveList.clear();
        for (int i = 0; i < resultArrayObjects.length(); i++) {
            try {
                JSONObject jsonObject1 = resultArrayObjects.getJSONObject(i);


                // All eight keys must be present. A missing one throws, a toast is shown, that
                // element is skipped, and the loop carries on. For example, with four elements
                // where the third lacks remark, three rows are shown.
                String current_drive_name = jsonObject1.getString("drive_name");
                String current_drive_division = jsonObject1.getString("drive_division");
                String current_drive_price = jsonObject1.getString("drive_price");
                String current_drive_cashback = jsonObject1.getString("drive_cashback");
                String current_drive_number = jsonObject1.getString("drive_number");
                String current_drive_operator = jsonObject1.getString("drive_operator");
                String current_drive_image_url = jsonObject1.getString("image_url");
                String current_drive_remark = jsonObject1.getString("remark");


                // A new map is made per element, so each list entry is its own object even though
                // the currentDrive field is reused.
                fragment.currentDrive = new HashMap<>();
                fragment.currentDrive.put("driveName", current_drive_name);
                // drive_division and drive_price are stored as driveHeading and
                // driveRechargeAmount, the same keys AirtelDriveResponseListener writes.
                fragment.currentDrive.put("driveHeading", current_drive_division);
                fragment.currentDrive.put("driveRechargeAmount", current_drive_price);
                fragment.currentDrive.put("driveCashBack", current_drive_cashback);
                fragment.currentDrive.put("driveNumber", current_drive_number);
                fragment.currentDrive.put("driveOperator", current_drive_operator);
                fragment.currentDrive.put("image_url", current_drive_image_url);
                fragment.currentDrive.put("remark", current_drive_remark);

                fragment.driveList.add(fragment.currentDrive);

            } catch (JSONException e) {
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                Toast.makeText(fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }


        }


        // Built after the loop, so an array with no usable elements still gets an adapter over the
        // empty list, and no rows are shown.
        DriveListAdapter drivelistadapter = new DriveListAdapter(fragment.getContext(),
                fragment.driveList);
        fragment.recyclerView.setAdapter(drivelistadapter);
        drivelistadapter.notifyDataSetChanged();
    }
}
