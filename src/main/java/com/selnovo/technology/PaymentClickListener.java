/*
 * Closes the dialog. When MainActivity has a full name and LoginLayout.mobile is not empty, it
 * opens UddoktapayMain with both values as extras; otherwise it shows a short toast instead.
 */
package com.selnovo.technology;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public final class PaymentClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;
    public final Context context;
    /**
     * activity and context are both MainActivity instances; context is only used for the toast.
     */
    public PaymentClickListener(MainActivity activity, AlertDialog dialog, MainActivity context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

        @Override
        public final void onClick(View v) {
            dialog.dismiss();
            // fullName is checked for null first; LoginLayout.mobile must be non-null here because
            // isEmpty is called on it.
            if (activity.fullName == null || LoginLayout.mobile.isEmpty()) {
                Toast.makeText(context, "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u09a1\u09be\u099f\u09be \u09ad\u09be\u09b2\u09cb\u09ad\u09be\u09ac\u09c7 \u09b2\u09cb\u09a1 \u09b9\u09af\u09bc\u09a8\u09bf | \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u0986\u09ac\u09be\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8 |", Toast.LENGTH_SHORT).show();
            } else {
                Intent paymentIntent = new Intent(activity, UddoktapayMain.class);
                // Passed under the keys full_name and mobile.
                paymentIntent.putExtra("full_name", activity.fullName);
                paymentIntent.putExtra("mobile", LoginLayout.mobile);
                activity.startActivity(paymentIntent);
            }
        }


    }
