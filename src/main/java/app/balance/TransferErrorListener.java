package app.balance;

import android.widget.Toast;

public final class TransferErrorListener implements r1.p_2.a_2 {
    public final ContextHolder holder;

    public TransferErrorListener(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(r1.s_2 error) {
        Toast.makeText(holder.context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
