/*
 * Binds a list of HistoryItem records to RecyclerView rows. Each row is inflated from
 * balance_history_list_item, and HistoryViewHolder looks up its three TextViews once.
 * onBindViewHolder then fills them with labelled strings from the item at that position. The
 * adapter keeps the caller's list by reference, so changes to it appear only after the
 * RecyclerView is notified.
 */
package app.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnovo.technology.R;

import java.util.ArrayList;
import java.util.List;

public final class BalanceHistoryAdapter extends RecyclerView.Adapter {
    public List<HistoryItem> items;

    public BalanceHistoryAdapter(ArrayList<HistoryItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_history_list_item, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a HistoryViewHolder; adding
        // a second view type would make it throw ClassCastException.
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        HistoryItem item = items.get(position);

        // Values are appended as they are, so a null field shows as the text null, for example
        // "Last Recharge: null".
        viewHolder.rechargeAmountView.setText(new StringBuilder("Last Recharge: ").append(item.lastRechargeAmount).toString());
        viewHolder.previousBalanceView.setText(new StringBuilder("Previous Balance: ").append(item.previousBalance).toString());
        viewHolder.rechargeDateView.setText(new StringBuilder("Recharge Date: ").append(item.rechargeDate).toString());
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView rechargeAmountView, previousBalanceView, rechargeDateView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            rechargeAmountView = itemView.findViewById(R.id.rechargeAmountTextView);
            previousBalanceView = itemView.findViewById(R.id.previousBalanceTextView);
            rechargeDateView = itemView.findViewById(R.id.rechargeDateTextView);
        }
    }
}
