/*
 * RecyclerView adapter that shows PaymentRecord rows on the BalanceAc screen and attaches a
 * PaymentClickListener to each row's button. It keeps the caller's list and uses the screen as its
 * context. It also holds previousBalance, mobile and password, which it never uses itself;
 * PaymentClickListener reads them through the adapter on a click. Callers pass balance.fullName as
 * previousBalance and balance.email as mobile.
 */
package app.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnovo.technology.R;
import com.selnovo.technology.data.BalanceAc;

import model.PaymentRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public List<PaymentRecord> items;
    public Context context;
    /**
     * PaymentClickListener checks previousBalance for null before sending anything, so passing
     * null makes every row's button show a toast instead.
     */
    public String mobile, password, previousBalance;

    public PaymentAdapter(ArrayList<PaymentRecord> items, BalanceAc balanceAc, String previousBalance, String mobile, String password) {
        this.items = items;
        this.context = balanceAc;
        this.mobile = mobile;
        this.password = password;
        this.previousBalance = previousBalance;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ac_payment, parent, false);
        return new PaymentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns PaymentViewHolder.
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        PaymentRecord payment = items.get(position);

        viewHolder.fullNameView.setText(new StringBuilder("Name: ").append(payment.fullName).toString());
        viewHolder.emailView.setText(new StringBuilder("Phone: ").append(payment.email).toString());
        // String.valueOf on a double always shows a decimal part; for example an amount of 99
        // displays as "Amount: 99.0".
        viewHolder.amountView.setText(new StringBuilder("Amount: ").append(String.valueOf(payment.amount)).toString());
        viewHolder.paymentMethodView.setText(new StringBuilder("Payment Method: ").append(payment.paymentMethod).toString());
        viewHolder.senderNumberView.setText(new StringBuilder("Sender No. ").append(payment.senderNumber).toString());
        viewHolder.transactionIdView.setText(new StringBuilder("Transaction ID: ").append(payment.transactionId).toString());
        Date dt = null;
        // Server dates are read in 24-hour form and shown in 12-hour form with AM/PM; for example
        // a time of 14:07:09 is shown as 02:07:09 PM. Locale.US keeps the digits and AM/PM markers
        // fixed whatever the device locale.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            // A null or malformed date makes parse throw. The catch blanks the date text and dt
            // stays null, so the formatting branch below is skipped.
            dt = inputFormat.parse(payment.date);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.dateView.setText("");
        }
        if (dt != null) {
            String effectiveDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US).format(dt);
            viewHolder.dateView.setText("Date: " + effectiveDate);
        }
        // Show the details button again (a click hides it) and set its click listener
        viewHolder.detailsButton.setVisibility(View.VISIBLE);
        // A new listener is made on every bind because it captures this row's record and holder; a
        // recycled view must act on the payment it now shows.
        viewHolder.detailsButton.setOnClickListener(new PaymentClickListener(this, payment, viewHolder));
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public TextView fullNameView, emailView, amountView, paymentMethodView, senderNumberView, transactionIdView, dateView;
        public Button detailsButton;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            detailsButton = itemView.findViewById(R.id.ad_data_t);
            fullNameView = itemView.findViewById(R.id.textViewFullName);
            emailView = itemView.findViewById(R.id.textViewEmail);
            amountView = itemView.findViewById(R.id.textViewAmount);
            TextView chargedAmountView = itemView.findViewById(R.id.textViewChargedAmount); // Ignored
            paymentMethodView = itemView.findViewById(R.id.textViewPaymentMethod);
            senderNumberView = itemView.findViewById(R.id.textViewSenderNumber);
            transactionIdView = itemView.findViewById(R.id.textViewTransactionId);
            dateView = itemView.findViewById(R.id.textViewDate);
        }
    }
}
