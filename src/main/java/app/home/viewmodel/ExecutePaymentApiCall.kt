/*
 * Executes the current payment on a background coroutine. Only when the response status is "0000"
 * does it add the amount to the stored balance through BalanceUpdater and queue a Volley
 * balance-history request. In every case it then posts the response, or null, to paymentState. It
 * reads AppGlobals.accessToken, AppGlobals.paymentId and AppGlobals.amount and the
 * PayerCredentials set by the home click, so those must be filled first.
 */
package app.home.viewmodel

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.extraction.PayerCredentials
import app.payment.api.ApiService
import app.payment.api.RetrofitClient
import app.payment.request.ExecutePaymentRequest
import app.payment.model.ExecutePaymentResponse
import callback.BalanceHistoryListener
import com.android.volley.toolbox.Volley
import com.selnovo.technology.AppGlobals
import com.selnovo.technology.BalanceUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

fun executePaymentApiCall(viewModel: HomeViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job + viewModel.errorHandler) {
        val apiService = RetrofitClient.getInstance()?.create(ApiService::class.java)
        var executePaymentResponse: ExecutePaymentResponse? = null
        if (apiService != null) {
            executePaymentResponse = apiService.executePayment("Bearer ${AppGlobals.accessToken}",AppGlobals.appKey, ExecutePaymentRequest(AppGlobals.paymentId))
        }
        // A null response or any other status code skips both the balance update and the history
        // record.
        if (executePaymentResponse != null && executePaymentResponse.statusCode == "0000") {
            val myCalendar = Calendar.getInstance()
            // Calendar.MONTH counts from zero, so 1 is added: a MONTH value of 0 is written as
            // "Month: 1".
            val rechargeDate = "Day: ${myCalendar.get(Calendar.DAY_OF_MONTH)}, Month: ${myCalendar.get(Calendar.MONTH) + 1}, Year: ${myCalendar.get(Calendar.YEAR)}"
            val balanceUpdater = BalanceUpdater(viewModel.context)

            // Both strings are parsed as integers, so a balance of "500" and an amount of "200"
            // give 700; non-integer text makes toInt throw NumberFormatException, and a null
            // balance makes the !! throw.
            val newBalance = viewModel.balance!!.toInt() + AppGlobals.amount.toInt()
            // The callback shows the result text as a toast whether or not the update succeeded.
            balanceUpdater.updateBalance(PayerCredentials.mobile, PayerCredentials.password, newBalance.toString(), AppGlobals.amount, viewModel.balance!!, object : BalanceUpdater.BalanceUpdateCallback {
                override fun onResult(result: String, success: Boolean) {
                    if (success) {
                        Toast.makeText(viewModel.context, result, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(viewModel.context, result, Toast.LENGTH_SHORT).show()
                    }
                }
            })
            val requestQueue = Volley.newRequestQueue(viewModel.context)
            val balanceUpdate = HashMap<String, String>()
            balanceUpdate.put("mobile", PayerCredentials.mobile)
            balanceUpdate.put("lastrechargeamount", AppGlobals.amount)
            // The history entry records the balance from before the recharge, not newBalance.
            balanceUpdate.put("previousbalance", viewModel.balance!!)
            balanceUpdate.put("rechargedate", rechargeDate)
            // Failures go to BalanceHistoryListener created with code 12, and responses go to
            // ResponseListener.
            val balanceHistoryRequest = BalanceHistoryRequest(balanceUpdate, BalanceHistoryListener(12,viewModel), ResponseListener(viewModel))
            requestQueue.add(balanceHistoryRequest)
        }
        // This is posted once the requests are queued, without waiting for them to finish.
        viewModel.paymentState.postValue(executePaymentResponse)
    }

}
