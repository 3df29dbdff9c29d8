/*
 * Parses the notice reply and writes its title and details into NoticeAcData's views. The loading
 * dialog is dismissed before parsing, so it closes even when the JSON is bad.
 */
package app.balance;

import android.widget.Toast;

import com.android.volley.Response;
import com.selnovo.technology.data.NoticeAcData;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeResponseListener implements Response.Listener {
    public final NoticeAcData data;

    public NoticeResponseListener(NoticeAcData data) {
        this.data = data;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        data.loadingDialog.dismiss();
        try {
            // Parse the JSON response
            JSONObject jsonResponse = new JSONObject(response);
            String title = jsonResponse.getString("title");
            String details = jsonResponse.getString("details");
            // An empty value leaves the view's current text in place instead of blanking it. Title
            // and details are checked separately, so one can update without the other.
            if (title != null && !title.isEmpty()) {
                data.titleView.setText(title);
            }
            if (details != null && !details.isEmpty()) {
                data.detailsView.setText(details);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(data, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
