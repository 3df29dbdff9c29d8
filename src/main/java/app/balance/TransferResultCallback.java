package app.balance;

import android.widget.Toast;

import com.selnovo.technology.BalanceUpdater;

public final class TransferResultCallback implements BalanceUpdater.BalanceUpdateCallback {
    public final TransferResponseListener2 parent;

    @Override
    public final void onResult(String message, boolean success) {
        Toast.makeText((success ? this.parent.holder : this.parent.holder).context, message, 0).show();
    }

    public TransferResultCallback(TransferResponseListener2 parent) {
        this.parent = parent;
    }

}
