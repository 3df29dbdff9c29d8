package com.selnovo.technology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binds PaymentRecord items to item_payment rows; each row's pay button sends that record through
 * HistoryItemClickListener.
 */
public final class HistoryAdapter extends RecyclerView.d_2 {
    public List<model.PaymentRecord> items;
    public Context context;
    public String customerPhone;
    public String merchantId;
    public String merchantKey;

    /**
     * The list is kept, not copied, so changes to the activity's historyList show up here.
     */
    public HistoryAdapter(ArrayList<model.PaymentRecord> items, BalanceHistoryAll context, String customerPhone, String merchantId, String merchantKey) {
        this.items = items;
        this.context = context;
        this.merchantId = merchantId;
        this.merchantKey = merchantKey;
        this.customerPhone = customerPhone;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.z_2 f(RecyclerView recyclerView, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_payment, recyclerView, false));
    }

    @Override
    public final void e(RecyclerView.z_2 h, int pos) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) h;
        model.PaymentRecord item = items.get(pos);
        androidx.fragment.app.y0_2.j(androidx.activity.f_2.c("Name: "), item.fullName, viewHolder.nameText);
        androidx.fragment.app.y0_2.j(androidx.activity.f_2.c("Phone: "), item.email, viewHolder.emailText);
        viewHolder.amountText.setText(androidx.activity.f_2.c("Amount: ").append(String.valueOf(item.amount)).toString());
        androidx.fragment.app.y0_2.j(androidx.activity.f_2.c("Payment Method: "), item.paymentMethod, viewHolder.paymentMethodText);
        androidx.fragment.app.y0_2.j(androidx.activity.f_2.c("Sender No. "), item.senderNumber, viewHolder.senderNumberText);
        viewHolder.transactionIdText.setText(androidx.activity.f_2.c("Transaction ID: ").append(item.transactionId).toString());

        // Converts 24-hour server time to 12-hour time with a marker, e.g. 13:05:09 becomes
        // 01:05:09 PM; the date part is unchanged.
        String originalDate = item.date;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Locale.US keeps the digits and the AM/PM marker in English under any device locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat(pattern, Locale.US);
        Date date = null;
        try {
            date = inputFormat.parse(originalDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null) {
            String outputPattern = "yyyy-MM-dd hh:mm:ss a";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
            String formattedDate = outputFormat.format(date);
            viewHolder.dateText.setText("Date: " + formattedDate);
        }
        // A new listener is set on every bind so the button acts on the record this holder now
        // shows.
        viewHolder.payButton.setOnClickListener(new HistoryItemClickListener(this, item, viewHolder));
    }

    public final class HistoryViewHolder extends RecyclerView.z_2 {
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
