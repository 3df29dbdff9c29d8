/*
 * Volley POST to drive_order_api.php under AppConfig.BASE_URL. The constructor keeps the six
 * values, and they are sent as form fields when Volley asks getParams for the body. The answer
 * reaches the caller's listener as a string.
 */
package com.selnovo.technology;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/** Posts one drive order: the user's mobile, the number to recharge and the drive it was opened with. */
public final class DriveOrderRequest extends StringRequest {
    public final String mobile;
    public final String driveNumber;
    public final String driveName;
    public final String rechargeAmount;
    public final String cashBack;
    public final String imageUrl;

    public DriveOrderRequest(String mobile, String driveNumber, String driveName, String rechargeAmount, String cashBack, String imageUrl, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, AppConfig.BASE_URL + "drive_order_api.php", responseListener, errorListener);
        this.mobile = mobile;
        this.driveNumber = driveNumber;
        this.driveName = driveName;
        this.rechargeAmount = rechargeAmount;
        this.cashBack = cashBack;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Map<String, String> getParams() {
        // Keys are the server's names, and values that belong to the drive get a drive_ prefix:
        // rechargeAmount is sent as drive_recharge_amount and cashBack as drive_cashback.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("mobile", this.mobile);
        hashMap.put("drive_number", this.driveNumber);
        hashMap.put("drive_name", this.driveName);
        hashMap.put("drive_recharge_amount", this.rechargeAmount);
        hashMap.put("drive_cashback", this.cashBack);
        hashMap.put("image_url", this.imageUrl);
        return hashMap;
    }
}
