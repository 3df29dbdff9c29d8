/*
 * Handles replies to a Volley string request for the home view model. A failed request shows a
 * toast with the error message, and a reply is parsed as JSON. On success only new_balance is
 * kept, in the view model's balance field. Otherwise the server's message is shown, and any JSON
 * problem is shown as an error toast.
 */
package app.home.viewmodel;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseListener implements Response.Listener, Response.ErrorListener {

    public final HomeViewModel viewModel;

    public ResponseListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HomeViewModel homeViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        Toast.makeText(homeViewModel.context, new StringBuilder("Error: ").append(error.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Object value) {
        HomeViewModel homeViewModel = this.viewModel;
        String response = (String) value;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        try {
            JSONObject json = new JSONObject(response);
            // Throws JSONException when success is missing or is not boolean-like, which sends
            // control to the catch.
            boolean success = json.getBoolean("success");
            Intrinsics.checkNotNull(response);
            // Logging comes after parsing and the success read, so a reply that cannot be parsed
            // is never logged.
            Log.d("response", response);
            if (success) {
                // Each getString throws if its key is missing, and the values are discarded, so
                // these lines only require the fields. A missing id leaves balance unchanged. A
                // missing workplace leaves the new balance already set but still shows an error.
                json.getString("id");
                json.getString("full_name");
                json.getString("gender");
                homeViewModel.balance = json.getString("new_balance");
                json.getString("previous_balance");
                json.getString("recently_add_balance");
                json.getString("workplace");
                return;
            }
            // A failed reply without a message key throws here, and the catch shows that error
            // instead.
            String message = json.getString("message");
            Toast.makeText(homeViewModel.context, message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(homeViewModel.context, new StringBuilder("Error: ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
