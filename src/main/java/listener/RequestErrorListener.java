/*
 * Turns a failed request into a short toast on the view model's context, with "Error: " before the
 * message.
 */
package listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.home.viewmodel.HomeViewModel;

/** Shows a failed request's error on the view model's context; the type only tells the callers apart. */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int type;
    public final HomeViewModel viewModel;

    public RequestErrorListener(int type, HomeViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A null error message shows as "Error: null", since string concatenation renders null
        // that way.
        Toast.makeText(viewModel.context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
