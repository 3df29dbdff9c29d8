package app.balance;

public final class UpdateUserHandler implements UpdateUserRepository.UpdateUserListener {
    public final TransferResponseListener listener;

    public UpdateUserHandler(TransferResponseListener listener) {
        this.listener = listener;
    }
}
