/*
 * Handles a Volley string response for the profile by parsing the text as JSON and branching on
 * the success flag. On success it reads the profile keys and stores only full_name in the
 * activity's public fullName field; on failure it shows the server's message in a short toast. Any
 * JSONException, whether from bad text, a missing key or a wrong type, ends in an error toast
 * instead.
 */
package com.selnovo.technology;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileResponseHandler implements Response.Listener {
    public final MainActivity activity;

    public ProfileResponseHandler(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast is unchecked: a response that is not a String throws ClassCastException, which
        // the JSONException catch does not handle.
        String responseStr = (String) response;
        try{
            JSONObject jsonobject = new JSONObject(responseStr);
            // Logging comes after this read, so a body without a usable success key is never
            // logged.
            boolean success = jsonobject.getBoolean("success");
            Log.d("response",responseStr);
            if(success){
                String id = jsonobject.getString("id");
                // Keys are read in order. A missing later key throws after this line, so
                // fullName can already be updated when the error toast appears.
                activity.fullName = jsonobject.getString("full_name");
                String gender = jsonobject.getString("gender");
                String newBalance = jsonobject.getString("new_balance");
                String previousBalance = jsonobject.getString("previous_balance");
                String recentlyAddBalance = jsonobject.getString("recently_add_balance");
                String workplace = jsonobject.getString("workplace");
            } else {
                String message = jsonobject.getString("message");
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,"Error: "+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
