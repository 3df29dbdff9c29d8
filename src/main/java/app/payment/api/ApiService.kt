/*
 * Retrofit interface for the payment checkout. A token grant is sent with username and password
 * headers. Create, execute, status query and transaction search each carry the granted token and
 * the app key. Every call is a suspend function that returns the parsed body, which may be null.
 */
package app.payment.api

import app.payment.model.CreatePaymentResponse
import app.payment.model.ExecutePaymentResponse
import app.payment.model.GrantTokenResponse
import app.payment.model.QueryPaymentResponse
import app.payment.model.SearchTransactionResponse
import app.payment.request.CreatePaymentRequest
import app.payment.request.ExecutePaymentRequest
import app.payment.request.GrantTokenRequest
import app.payment.request.QueryPaymentRequest
import app.payment.request.SearchTransactionRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** bKash tokenized checkout calls, relative to RetrofitClient's base URL. */
interface ApiService {
    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path.
     * Retrofit requires that base URL to end with a slash.
     */
    @POST("token/grant")
    suspend fun grantToken(@Header("username") username: String?, @Header("password") password: String?, @Body request: GrantTokenRequest): GrantTokenResponse?

    @POST("create")
    suspend fun createPayment(@Header("Authorization") token: String, @Header("X-APP-Key") appKey: String?, @Body request: CreatePaymentRequest): CreatePaymentResponse?

    @POST("execute")
    suspend fun executePayment(@Header("Authorization") token: String, @Header("X-APP-Key") appKey: String?, @Body request: ExecutePaymentRequest): ExecutePaymentResponse?

    @POST("payment/status")
    suspend fun queryPayment(@Header("Authorization") token: String, @Header("X-APP-Key") appKey: String?, @Body request: QueryPaymentRequest): QueryPaymentResponse?

    @POST("general/searchTransaction")
    suspend fun searchTransaction(@Header("Authorization") token: String, @Header("X-APP-Key") appKey: String?, @Body request: SearchTransactionRequest): SearchTransactionResponse?
}
