/*
 * Holds the URL for fetch_constants.php and a Retrofit interface whose single GET call yields a
 * ConstantsResponse.
 */
package com.selnovo.technology;

import config.AppConfig;

import model.ConstantsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public final class ApiConstants {

    public static final String CONSTANTS_URL = AppConfig.BASE_URL+ "/fetch_constants.php/";

    public interface ConstantsService {
        @GET("fetch_constants.php")
        Call < ConstantsResponse > fetchConstants();
    }
}
