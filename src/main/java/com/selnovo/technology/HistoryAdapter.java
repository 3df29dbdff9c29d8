/*
 * Binds payment records into item_payment rows showing the name, email, amount, payment method,
 * sender number, transaction ID and a reformatted date. Each row's button sends a balance claim
 * through HistoryItemClickListener, using the balance and credentials the adapter was built with.
 * The item list is the activity's historyList, passed in by HistoryResponseListener.
 */
package com.selnovo.technology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * This is the list passed to the constructor, which HistoryResponseListener supplies as
     * activity.historyList.
     */
    public List<model.PaymentRecord> items;
    public Context context;
    /**
     * When this is null, the row button shows a toast instead of sending a request (see
     * HistoryItemClickListener).
     */
    public String balance;
    public String userEmail;
    public String userPassword;

    /**
     * The context parameter is typed as BalanceHistoryAll but stored as a plain Context. The click
     * listener uses it for toasts and to build the claim's request queue.
     */
    public HistoryAdapter(ArrayList<model.PaymentRecord> items, BalanceHistoryAll context, String balance, String userEmail, String userPassword) {
        this.items = items;
        this.context = context;
        this.userEmail = userEmail;
        this.userPassword = userPassword;
        this.balance = balance;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_payment, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        model.PaymentRecord item = items.get(position);
        viewHolder.nameText.setText("Name: " + item.fullName);
        // The record's email field is shown under a "Phone:" label.
        viewHolder.emailText.setText("Phone: " + item.email);
        // amount is a double, so concatenation prints it with a decimal part, for example "Amount:
        // 500.0" for 500.
        viewHolder.amountText.setText("Amount: " + item.amount);
        viewHolder.paymentMethodText.setText("Payment Method: " + item.paymentMethod);
        viewHolder.senderNumberText.setText("Sender No. " + item.senderNumber);
        viewHolder.transactionIdText.setText("Transaction ID: " + item.transactionId);

        // Converts the stored 24-hour time to a 12-hour time with an AM/PM marker, so "14:07:09"
        // is shown as "02:07:09 PM" with the date part unchanged.
        String originalDate = item.date;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Locale.US fixes the digits and the AM/PM text whatever the device locale is.
        SimpleDateFormat inputFormat = new SimpleDateFormat(pattern, Locale.US);
        Date date = null;
        try {
            // A string that doesn't start with the pattern throws ParseException, and a null date
            // throws NullPointerException. Catching Exception covers both cases.
            date = inputFormat.parse(originalDate);
        } catch (Exception e) {
            e.printStackTrace();
            // The date view is cleared on failure so a recycled holder does not keep the previous
            // row's date.
            viewHolder.dateText.setText("");
        }
        if (date != null) {
            String outputPattern = "yyyy-MM-dd hh:mm:ss a";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
            String formattedDate = outputFormat.format(date);
            viewHolder.dateText.setText("Date: " + formattedDate);
        }
        // Every bind shows the button again (a click hides it) and sets a new listener, so the
        // button acts on the record this holder now shows.
        viewHolder.payButton.setVisibility(View.VISIBLE);
        viewHolder.payButton.setOnClickListener(new HistoryItemClickListener(this, item, viewHolder));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     * HistoryItemClickListener stores one holder to hide its button.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public Button payButton;
        public TextView nameText;
        public TextView emailText;
        public TextView amountText;
        public TextView paymentMethodText;
        public TextView senderNumberText;
        public TextView transactionIdText;
        public TextView dateText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            payButton = itemView.findViewById(R.id.ad_data_t);
            nameText = itemView.findViewById(R.id.textViewFullName);
            emailText = itemView.findViewById(R.id.textViewEmail);
            amountText = itemView.findViewById(R.id.textViewAmount);
            TextView chargedAmountText = itemView.findViewById(R.id.textViewChargedAmount);
            paymentMethodText = itemView.findViewById(R.id.textViewPaymentMethod);
            senderNumberText = itemView.findViewById(R.id.textViewSenderNumber);
            transactionIdText = itemView.findViewById(R.id.textViewTransactionId);
            dateText = itemView.findViewById(R.id.textViewDate);
        }
    }
}
