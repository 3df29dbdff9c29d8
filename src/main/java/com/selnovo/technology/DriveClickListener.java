/*
 * Click handler for a drive card. It opens DriveRequestActivity and passes the row's name,
 * recharge amount, cash back and image URL as string extras, all captured when the row was bound.
 */
package com.selnovo.technology;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class DriveClickListener implements View.OnClickListener {
    public final DriveAdapter adapter;
    public final String driveName;
    public final String rechargeAmount;
    public final String cashBack;
    public final String imageUrl;

    public DriveClickListener(DriveAdapter adapter, String driveName, String rechargeAmount, String cashBack, String imageUrl) {
        this.adapter = adapter;
        this.driveName = driveName;
        this.rechargeAmount = rechargeAmount;
        this.cashBack = cashBack;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View v) {
        Context ctx = v.getContext();
        Intent intent = new Intent(ctx, DriveRequestActivity.class);
        // The extra keys, including their mixed case, must match the ones DriveRequestActivity
        // reads.
        intent.putExtra("drive_package_name", driveName);
        intent.putExtra("drive_package_RechargeAmount", rechargeAmount);
        intent.putExtra("drive_package_cashBAck", cashBack);
        intent.putExtra("image_url", imageUrl);
        // The intent is built with the clicked view's context but started through the adapter's
        // stored context.
        adapter.context.startActivity(intent);
    }
}
