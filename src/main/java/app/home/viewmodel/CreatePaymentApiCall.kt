/*
 * Starts a background coroutine that sends a create-payment request built from values in
 * AppGlobals. It then posts the response, or null, to createPaymentState.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.payment.api.ApiService
import app.payment.api.RetrofitClient
import app.payment.request.CreatePaymentRequest
import app.payment.model.CreatePaymentResponse
import com.selnovo.technology.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun createPaymentApiCall(viewModel: HomeViewModel) {
    // The coroutine runs on the IO dispatcher under viewModel.job and viewModel.errorHandler, so
    // cancelling that job stops it and thrown exceptions go to errorHandler.
    viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job + viewModel.errorHandler) {
        val apiService = RetrofitClient.getInstance()?.create(ApiService::class.java)
        var createPaymentResponse: CreatePaymentResponse? = null
        // If RetrofitClient gives no instance, no request is sent and null is posted, so observers
        // must accept null.
        if (apiService != null) {
            createPaymentResponse = apiService.createPayment("Bearer ${AppGlobals.accessToken}",AppGlobals.appKey, CreatePaymentRequest("0011", AppGlobals.callbackUrl, AppGlobals.successCallbackUrl,"", AppGlobals.amount,
                "BDT", AppGlobals.merchantInvoiceNumber, AppGlobals.intent))
        }

        // postValue is used because this runs on a background thread.
        viewModel.createPaymentState.postValue(createPaymentResponse)
    }


}
