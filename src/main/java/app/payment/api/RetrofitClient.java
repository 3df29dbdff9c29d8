/*
 * Builds the Retrofit instance on the first call after AppGlobals.baseUrl is set, then returns
 * that same instance, so a later change of baseUrl has no effect. The method is synchronized, so
 * two threads cannot each build one.
 */
package app.payment.api;

import com.selnovo.technology.AppGlobals;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The bKash checkout client, on the base URL fetched with the merchant settings; null before they arrive. */
public final class RetrofitClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null && AppGlobals.baseUrl != null) {
            retrofit = new Retrofit.Builder().baseUrl(AppGlobals.baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
