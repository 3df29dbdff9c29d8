/*
 * Shows drive packages in a RecyclerView, one card per map of string fields. The adapter keeps the
 * caller's list by reference, so whoever changes that list must notify the adapter. Each bind
 * reads fixed keys from its map, adds labels to the text and loads the image with Picasso.
 */
package com.selnovo.technology;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public final class DriveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, not a copy. getItemCount and onBindViewHolder read it live, so
     * any change to it must be followed by a notify call on the UI thread.
     */
    public ArrayList<HashMap<String, String>> items;
    public Context context;

    public DriveListAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The row is inflated against the parent to get its layout params, but with attachToRoot
        // false, because RecyclerView attaches the view itself. Attaching it here as well would
        // give the view two parents.
        return new DriveViewHolder(LayoutInflater.from(this.context).inflate(R.layout.success_drive_list_item, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast always holds, because onCreateViewHolder creates only DriveViewHolder, whatever
        // the view type.
        DriveViewHolder driveViewHolder = (DriveViewHolder) holder;
        HashMap<String, String> map = this.items.get(position);
        // A missing key gives null, and the concatenations below print it as the word null, e.g.
        // "CashBack:\tnull".
        String driveName = map.get("driveName");
        String heading = map.get("driveHeading");
        String rechargeAmount = map.get("driveRechargeAmount");
        String cashBack = map.get("driveCashBack");
        String driveNumber = map.get("driveNumber");
        String operator = map.get("driveOperator");
        String imageUrl = map.get("image_url");
        String remark = map.get("remark");
        driveViewHolder.heading.setText(heading);
        driveViewHolder.packageName.setText("Package Name:\n" + driveName);
        driveViewHolder.rechargeAmount.setText("Recharge Amount:\t" + rechargeAmount);
        driveViewHolder.cashBack.setText("CashBack:\t" + cashBack);
        // A 0 is put in front of the stored value, so "1712345678" is shown as "01712345678".
        driveViewHolder.driveNumber.setText("Drive Number:\n0" + driveNumber);
        driveViewHolder.operator.setText("Operator:\n" + operator);
        // Picasso loads the image in the background. When a recycled holder asks for a new load
        // into the same ImageView, the new load replaces the earlier one. The null callback means
        // load failures are not reported.
        Picasso.get().load(imageUrl).into(driveViewHolder.image, null);
        driveViewHolder.status.setText(remark);
    }

    public static final class DriveViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView image;
        public TextView heading, packageName, rechargeAmount, cashBack, driveNumber, operator, status;

        /**
         * Every view is looked up once per holder, so binding only has to set values.
         */
        public DriveViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.title_image);
            this.heading = view.findViewById(R.id.tvHeading);
            this.packageName = view.findViewById(R.id.drive_package_nameID);
            this.rechargeAmount = view.findViewById(R.id.drive_package_RechargeID);
            this.cashBack = view.findViewById(R.id.drive_package_cashbackID);
            this.driveNumber = view.findViewById(R.id.pendingdriveNumberID);
            this.operator = view.findViewById(R.id.pendingDriveOperatorID);
            CardView card = view.findViewById(R.id.drive_listItemID);
            this.status = view.findViewById(R.id.statusBtnID);
        }
    }
}
