/*
 * Turns the JSON array from airtel_drive_today_api.php into rows for AirtelDriveFragment's list.
 * Each element whose drivestate is exactly "on" becomes a map with renamed keys, and all others
 * are dropped. Rows are gathered in a local list first, then copied into fragment.driveList, and
 * the adapter is notified.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AirtelDriveResponseListener implements Response.Listener {

    public final AirtelDriveFragment fragment;

    public AirtelDriveResponseListener(AirtelDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // JsonArrayRequest delivers an already parsed JSONArray, so this cast holds for responses
        // from that request.
        JSONArray resultArrayObjects = (JSONArray) response;
        fragment.progressDialog.dismiss();
        ArrayList<HashMap<String, String>> modifiedList = new ArrayList<>();
        for (int i = 0; i < resultArrayObjects.length(); i++) {
            try {
                JSONObject jsonObject1 = resultArrayObjects.getJSONObject(i);
                // The match is case-sensitive: for states "on", "off", "On" only the first element
                // becomes a row.
                String drivestata = jsonObject1.getString("drivestate");
                // only drives that are on
                if (drivestata.equals("on")) {
                    HashMap<String, String> hm = new HashMap<String, String>();
                    // Each getString throws JSONException when its key is missing; that element is
                    // then skipped, a toast is shown, and the loop goes on with the next one.
                    String drive_name = jsonObject1.getString("drive_name");
                    String division = jsonObject1.getString("division");
                    String drive_recharge_amount = jsonObject1.getString("drive_recharge_amount");
                    String drive_cashcack = jsonObject1.getString("drive_cashback");
                    String image_url = jsonObject1.getString("image_url");

                    // Keys are renamed for the adapter: division becomes driveHeading,
                    // drive_recharge_amount becomes driveRechargeAmount, and drive_cashback
                    // becomes driveCashBack.
                    hm.put("driveName", drive_name);
                    hm.put("driveHeading", division);
                    hm.put("driveRechargeAmount", drive_recharge_amount);
                    hm.put("driveCashBack", drive_cashcack);
                    hm.put("image_url", image_url);
                    hm.put("drivestate", drivestata);
                    modifiedList.add(hm);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                Toast.makeText(fragment.getContext(), "response exception", Toast.LENGTH_SHORT).show();
            }


        }



      // clear and addAll keep the same list instance the adapter was built with, so the old rows
      // are replaced rather than appended to.
      fragment.driveList.clear();
        fragment.driveList.addAll(modifiedList);
        fragment.adapter.notifyDataSetChanged();

    }
}
