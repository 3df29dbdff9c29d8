/*
 * Reads registration's string response. When the text contains ORDER_DATA_STORE_SUCCESS, it opens
 * LoginLayout and finishes. Any other text is shown as a centred toast, and the phone and password
 * fields are cleared.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

final public class RegisterResponseListener implements Response.Listener {
    public final RegisterLayout layout;

    public RegisterResponseListener(RegisterLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        // The check uses contains, not equals, so a response with extra text around the marker
        // still counts as success.
        if (response.contains("ORDER_DATA_STORE_SUCCESS")) {
            layout.progressBar.setVisibility(View.GONE);
            Toast toast = Toast.makeText(layout, "Registration SuccessFull", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent loginIntent = new Intent(layout, LoginLayout.class);
            layout.startActivity(loginIntent);
            layout.finish();
        } else {
            layout.progressBar.setVisibility(View.GONE);
            Toast toast = Toast.makeText(layout, response, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            layout.phoneLayout.getEditText().setText("");
            layout.passwordLayout.getEditText().setText("");
        }
    }
}
