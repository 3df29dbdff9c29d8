/*
 * Gson fills these fields from the JSON keys named in each @SerializedName, so a Java field name
 * may differ from its key, and a key missing from the response leaves its field null.
 */
package model;

import com.google.gson.annotations.SerializedName;

/** The merchant settings from fetch_constants.php. */
public final class ConstantsResponse {
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("app_secret")
    public String appSecret;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("base_url")
    public String baseUrl;
    @SerializedName("callback_url")
    public String callbackUrl;
    @SerializedName("success_callback_url")
    public String successCallbackUrl;
    @SerializedName("intent")
    public String intent;
}
