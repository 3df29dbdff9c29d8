/*
 * Binds drive rows into list_item cards. Each row is a string map keyed as
 * BlinkDriveResponseListener writes it. Each card shows the heading, name, recharge amount and
 * cash back, loads the image from its URL with Picasso, and on a click opens DriveRequestActivity
 * through DriveClickListener. The adapter holds the caller's list itself, so callers change rows
 * by mutating that list and notifying the adapter.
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

public final class DriveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This is the same list object as BlinkDriveFragment.driveList, so the item count follows that
     * list as it is cleared and refilled.
     */
    public ArrayList<HashMap<String, String>> drives;

    public DriveAdapter(Context context, ArrayList<HashMap<String, String>> drives) {
        this.context = context;
        this.drives = drives;
    }

    @Override
    public final int getItemCount() {
        return drives.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Rows are inflated with the context given to the constructor. attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new DriveViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DriveViewHolder viewHolder = (DriveViewHolder) holder;
        // A key missing from the map gives null from HashMap.get, and the prefixed texts then show
        // it literally, for example "CashBack: null".
        HashMap<String, String> drive = drives.get(position);
        String driveName = drive.get("driveName");
        String heading = drive.get("driveHeading");
        String driveRecharge = drive.get("driveRechargeAmount");
        String driveCashBack = drive.get("driveCashBack");
        String imageUrl = drive.get("image_url");
        String driveState = drive.get("drivestate");
        viewHolder.headingText.setText(heading);
        viewHolder.packageNameText.setText("Package Name: " + driveName);
        viewHolder.rechargeText.setText("Recharge Amount: " + driveRecharge);
        viewHolder.cashbackText.setText("CashBack: " + driveCashBack);
        // Picasso loads the image asynchronously and replaces any earlier load aimed at the same
        // ImageView, so a recycled card ends up with this row's image. The null callback means no
        // code runs on success or failure.
        Picasso.get().load(imageUrl).into(viewHolder.imageView, null);
        // A new listener is made on every bind and captures this row's values, so a recycled card
        // opens the row it now shows.
        viewHolder.cardView.setOnClickListener(new DriveClickListener(this, driveName, driveRecharge, driveCashBack, imageUrl));
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Each id must exist in
     * list_item, or the matching field is null.
     */
    public static final class DriveViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;
        public TextView headingText;
        public TextView packageNameText;
        public TextView rechargeText;
        public TextView cashbackText;
        public CardView cardView;

        public DriveViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.title_image);
            headingText = itemView.findViewById(R.id.tvHeading);
            packageNameText = itemView.findViewById(R.id.drive_package_nameID);
            rechargeText = itemView.findViewById(R.id.drive_package_RechargeID);
            cashbackText = itemView.findViewById(R.id.drive_package_cashbackID);
            cardView = itemView.findViewById(R.id.drive_listItemID);
        }
    }
}
