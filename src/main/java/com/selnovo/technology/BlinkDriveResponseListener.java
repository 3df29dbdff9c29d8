/*
 * Turns the drive JSON array into the string maps DriveAdapter reads, keeping only entries whose
 * drivestate is "on". Rows are gathered in a temporary list, then swapped into the fragment's
 * driveList, which the adapter already wraps, and the adapter is notified.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BlinkDriveResponseListener implements Response.Listener {
    public final BlinkDriveFragment fragment;

    public BlinkDriveResponseListener(BlinkDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast holds because this listener is paired with a JsonArrayRequest in
        // BlinkDriveFragment.
        JSONArray drives = (JSONArray) response;
        fragment.progressDialog.dismiss();
        // Building into a separate list keeps driveList's old rows in place until the whole array
        // has been read.
        ArrayList<HashMap<String, String>> temporaryDrives = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < drives.length(); i++) {
            // The try sits inside the loop, so an element missing a key is skipped with a toast
            // and later elements are still read. For example, if the second of three "on" elements
            // lacks drive_cashback, the rows come from the first and third.
            try {
                JSONObject offerObject = drives.getJSONObject(i);
                String offerState = offerObject.getString("drivestate");
                // The match is exact and case-sensitive, so "On" or "ON" leaves the entry out.
                if (offerState.equals("on")) {
                    HashMap<String, String> singleDrive = new HashMap<String, String>();
                    String title = offerObject.getString("drive_name");
                    String heading = offerObject.getString("division");
                    String rechargeAmount = offerObject.getString("drive_recharge_amount");
                    String cashBack = offerObject.getString("drive_cashback");
                    String image = offerObject.getString("image_url");
                    // These keys must match the ones DriveAdapter.onBindViewHolder reads.
                    singleDrive.put("driveName", title);
                    singleDrive.put("driveHeading", heading);
                    singleDrive.put("driveRechargeAmount", rechargeAmount);
                    singleDrive.put("driveCashBack", cashBack);
                    singleDrive.put("image_url", image);
                    singleDrive.put("drivestate", offerState);
                    temporaryDrives.add(singleDrive);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                Toast.makeText(fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }
        }
        fragment.driveList.clear();
        fragment.driveList.addAll(temporaryDrives);
        fragment.adapter.notifyDataSetChanged();
    }
}
