/*
 * Fills the screen from the Intent extras of the chosen drive package. On the order button it
 * checks the typed number and posts an order with the logged-in mobile. The progress dialog is
 * shown just before the request is queued, and the listeners that receive this activity close it
 * when the answer or error arrives.
 */
package com.selnovo.technology;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

/**
 * Order screen for the drive card DriveClickListener opened it with: takes the number to recharge
 * and sends the order; DriveOrderSuccessListener and DriveRequestErrorListener close progressDialog.
 */
public class DriveRequestActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public EditText driveNumberInput;
    public String driveName, rechargeAmount, cashBack, imageUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_drive_request);
        // Absent extras come back null, and the labels below then read, for example, "Package
        // Name: null".
        driveName = getIntent().getStringExtra("drive_package_name");
        rechargeAmount = getIntent().getStringExtra("drive_package_RechargeAmount");
        cashBack = getIntent().getStringExtra("drive_package_cashBAck");
        imageUrl = getIntent().getStringExtra("image_url");
        ((TextView) findViewById(R.id.drive_request_nameID)).setText("Package Name: " + driveName);
        ((TextView) findViewById(R.id.drive_request_rechargeID)).setText("Recharge Amount: " + rechargeAmount);
        ((TextView) findViewById(R.id.drive_request_cashbackID)).setText("CashBack: " + cashBack);
        // Picasso loads the image asynchronously; the null callback means success and failure are
        // not handled here.
        Picasso.get().load(imageUrl).into((ImageView) findViewById(R.id.drive_request_imageID), null);
        driveNumberInput = findViewById(R.id.drive_request_numberID);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");

        findViewById(R.id.drive_request_orderBtnID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String driveNumber = driveNumberInput.getText().toString().trim();
                // The number is trimmed first, so input of only spaces counts as empty and no
                // request is sent.
                if (driveNumber.isEmpty()) {
                    driveNumberInput.setError(getString(R.string.drive_number_empty));
                    return;
                }
                progressDialog.show();
                // LoginLayout.mobile is the number kept at login; the package fields are the ones
                // read in onCreate, and the number is read at click time.
                DriveOrderRequest request = new DriveOrderRequest(LoginLayout.mobile, driveNumber, driveName, rechargeAmount, cashBack, imageUrl,
                        new DriveOrderSuccessListener(DriveRequestActivity.this), new DriveRequestErrorListener(DriveRequestActivity.this));
                // A new request queue is made on each click from the application context rather
                // than from the activity.
                Volley.newRequestQueue(getApplicationContext()).add(request);
            }
        });
    }
}
