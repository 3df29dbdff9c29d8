/*
 * Turns the drive list JSON array into row maps for RobiDriveListFragment. Entries with drivestate
 * "on" are copied, field by field, into maps under display keys. The fragment's items are then
 * replaced in place and its adapter notified; this runs on the main thread where Volley delivers.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RobiDriveResponseListener implements Response.Listener {
    public final RobiDriveListFragment fragment;

    public RobiDriveResponseListener(RobiDriveListFragment robiDriveListFragment) {
        this.fragment = robiDriveListFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object response) {
        JSONArray array = (JSONArray) response;
        // The dialog is closed before any entry is parsed, so it cannot stay open whatever the
        // array holds.
        this.fragment.progressDialog.dismiss();
        ArrayList arrayList = new ArrayList();
        // Each entry has its own try, so a malformed one shows a toast and is skipped while later
        // entries are still read. An empty array yields an empty list and clears the screen.
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                String driveState = jsonObject.getString("drivestate");
                // This is a case-sensitive exact match: "off", "On" or an empty string drop the
                // entry.
                if (driveState.equals("on")) {
                    HashMap map = new HashMap();
                    String driveName = jsonObject.getString("drive_name");
                    String division = jsonObject.getString("division");
                    String rechargeAmount = jsonObject.getString("drive_recharge_amount");
                    String cashBack = jsonObject.getString("drive_cashback");
                    String imageUrl = jsonObject.getString("image_url");
                    map.put("driveName", driveName);
                    // The division field is stored under driveHeading, and drivestate is kept in
                    // the map as well.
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
        // Clearing and refilling keeps the same list object the adapter holds, and
        // notifyDataSetChanged redraws every row.
        this.fragment.items.clear();
        this.fragment.items.addAll(arrayList);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
