/*
 * When a notice request fails, closes NoticeAcData's loading dialog and shows a short toast; a
 * null error message prints as "Error: null".
 */
package app.balance;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selnovo.technology.data.NoticeAcData;

public final class NoticeErrorListener implements Response.ErrorListener {
    public final NoticeAcData data;

    public NoticeErrorListener(NoticeAcData data) {
        this.data = data;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        data.loadingDialog.dismiss();
        Toast.makeText(data, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
