package app.balance;

import android.widget.Toast;

import com.android.volley.Response;

public final class TransferErrorListener2 implements
                                Response.ErrorListener
{
    public final ContextHolder2 holder;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(holder.context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public TransferErrorListener2(ContextHolder2 holder) {
        this.holder = holder;
    }
}
