/*
 * Reports a balance update's result by showing its message as a short toast in the parent
 * listener's holder context, whether or not it succeeded.
 */
package app.balance;

import android.widget.Toast;

import com.selnovo.technology.BalanceUpdater;

public final class TransferResultCallback implements BalanceUpdater.BalanceUpdateCallback {
    public final BalanceClaimResponseListener parent;

    @Override
    public final void onResult(String message, boolean success) {
        Toast.makeText(this.parent.holder.context, message, Toast.LENGTH_SHORT).show();
    }

    public TransferResultCallback(BalanceClaimResponseListener parent) {
        this.parent = parent;
    }

}
