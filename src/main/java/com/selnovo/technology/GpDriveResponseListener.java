/*
 * Turns the drive list JSON array into row maps for GpDriveListFragment and swaps them into the
 * fragment's items list. Only entries whose drivestate is "on" are kept, each copied into a map
 * under display keys. The fragment's list is then cleared, refilled with those maps and its
 * adapter notified, all on the main thread where Volley delivers.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GpDriveResponseListener implements Response.Listener {
    public final GpDriveListFragment fragment;

    public GpDriveResponseListener(GpDriveListFragment gpDriveListFragment) {
        this.fragment = gpDriveListFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object response) {
        JSONArray array = (JSONArray) response;
        // The dialog is dismissed before parsing starts, so it closes even if every entry fails.
        this.fragment.progressDialog.dismiss();
        ArrayList<HashMap<String, String>> drives = new ArrayList<>();
        // The try is inside the loop, so a bad entry is skipped and the rest still load. With
        // three "on" entries where the second lacks drive_cashback, the first and third are shown
        // and one toast appears.
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                String driveState = jsonObject.getString("drivestate");
                // This is an exact, case-sensitive match, so "On" or "ON" drops the entry.
                if (driveState.equals("on")) {
                    HashMap<String, String> map = new HashMap<>();
                    String driveName = jsonObject.getString("drive_name");
                    String division = jsonObject.getString("division");
                    String rechargeAmount = jsonObject.getString("drive_recharge_amount");
                    String cashBack = jsonObject.getString("drive_cashback");
                    String imageUrl = jsonObject.getString("image_url");
                    map.put("driveName", driveName);
                    // division is stored under the driveHeading key, and drivestate is copied into
                    // the map unchanged.
                    map.put("driveHeading", division);
                    map.put("driveRechargeAmount", rechargeAmount);
                    map.put("driveCashBack", cashBack);
                    map.put("image_url", imageUrl);
                    map.put("drivestate", driveState);
                    drives.add(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.fragment.progressDialog.dismiss();
                Toast.makeText(this.fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }
        }
        // clear and addAll keep the same list object the adapter was built with. A full notify
        // follows, because rows may have been added, removed or changed.
        this.fragment.items.clear();
        this.fragment.items.addAll(drives);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
