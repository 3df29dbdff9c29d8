/*
 * Queries the status of AppGlobals.paymentId on a background coroutine, sending the current access
 * token as a Bearer header. It posts the response, or null when RetrofitClient has no instance, to
 * statusState.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.payment.api.ApiService
import app.payment.api.RetrofitClient
import app.payment.request.QueryPaymentRequest
import app.payment.model.QueryPaymentResponse
import com.selnovo.technology.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun queryPaymentApiCall(viewModel: HomeViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job + viewModel.errorHandler) {
        val apiService = RetrofitClient.getInstance()?.create(ApiService::class.java)
        var queryPaymentResponse: QueryPaymentResponse?= null
        if (apiService != null) {
            // The request uses whatever token and payment id AppGlobals holds at that moment.
            queryPaymentResponse = apiService.queryPayment("Bearer ${AppGlobals.accessToken}",AppGlobals.appKey, QueryPaymentRequest(AppGlobals.paymentId))
        }
        viewModel.statusState.postValue(queryPaymentResponse)
    }
}
