/*
 * Parses the success-order JSON array into string maps of eight fields each and shows them through
 * DriveListAdapter.
 */
package com.selnovo.technology;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refills DriveSuccessFragment's list from a JSON array response and attaches a new adapter over
 * that list every time a response arrives.
 */
public final class DriveSuccessResponseListener implements Response.Listener {
    public final DriveSuccessFragment fragment;

    public DriveSuccessResponseListener(DriveSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onResponse(Object response) {
        // The cast holds because this listener is paired with a JsonArrayRequest in
        // DriveSuccessFragment.
        JSONArray drives = (JSONArray) response;
        fragment.progressDialog.dismiss();
        // The list is cleared before parsing, so after a response it holds only that response's
        // rows and nothing from earlier ones.
        fragment.driveList.clear();
        for (int i = 0; i < drives.length(); i++) {
            // Each element has its own try, so an element missing any of the eight keys is dropped
            // whole while the rest are kept. For example, four elements with one lacking "remark"
            // give three rows.
            try {
                JSONObject successObject = drives.getJSONObject(i);
                String title = successObject.getString("drive_name");
                String heading = successObject.getString("drive_division");
                String rechargeAmount = successObject.getString("drive_price");
                String cashBack = successObject.getString("drive_cashback");
                String number = successObject.getString("drive_number");
                String operator = successObject.getString("drive_operator");
                String image = successObject.getString("image_url");
                String remark = successObject.getString("remark");
                // A fresh map is needed for each element because the list keeps references, and
                // reusing one map would make every row show the last element.
                fragment.currentDrive = new HashMap<String, String>();
                fragment.currentDrive.put("driveName", title);
                fragment.currentDrive.put("driveHeading", heading);
                fragment.currentDrive.put("driveRechargeAmount", rechargeAmount);
                fragment.currentDrive.put("driveCashBack", cashBack);
                fragment.currentDrive.put("driveNumber", number);
                fragment.currentDrive.put("driveOperator", operator);
                fragment.currentDrive.put("image_url", image);
                fragment.currentDrive.put("remark", remark);
                fragment.driveList.add(fragment.currentDrive);
            } catch (JSONException e) {
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                // The toast is shown once per bad element, so three bad elements queue three
                // toasts.
                Toast.makeText(fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }
        }
        // The adapter wraps fragment.driveList itself, which each response clears and refills.
        DriveListAdapter adapter = new DriveListAdapter(fragment.getContext(), fragment.driveList);
        fragment.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
