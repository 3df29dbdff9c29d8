/*
 * When a history request fails, shows the Volley error message in a short toast using the shared
 * context.
 */
package app.balance;

import android.widget.Toast;

public final class TransferErrorListener implements com.android.volley.Response.ErrorListener {
    public final ContextHolder holder;

    public TransferErrorListener(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(holder.context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
