/*
 * Shows a user-update result message as a short toast through the transfer listener's holder
 * context, whatever the success flag says.
 */
package app.balance;

import android.widget.Toast;

public final class UpdateUserHandler implements UpdateUserRepository.UpdateUserListener {
    public final TransferResponseListener listener;

    public UpdateUserHandler(TransferResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(String message, boolean success) {
        Toast.makeText(listener.holder.context, message, Toast.LENGTH_SHORT).show();
    }
}
