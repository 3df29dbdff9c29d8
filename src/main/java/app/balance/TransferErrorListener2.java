package app.balance;

import android.widget.Toast;

import r1.p_2;

public final class TransferErrorListener2 implements
                                p_2.a_2
{
    public final ContextHolder2 holder;

    @Override
    public final void b(r1.s_2 error) {
        Toast.makeText(holder.context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public TransferErrorListener2(ContextHolder2 holder) {
        this.holder = holder;
    }
}
