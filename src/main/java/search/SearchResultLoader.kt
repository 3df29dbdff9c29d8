/*
 * Runs a transaction search off the main thread and hands the response to the view model's
 * LiveData.
 */
package search

import androidx.lifecycle.viewModelScope
import app.payment.api.ApiService
import app.payment.api.RetrofitClient
import app.payment.request.SearchTransactionRequest
import app.payment.model.SearchTransactionResponse
import com.selnovo.technology.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun searchResultLoader(viewModel: SearchViewModel) {
    // Adding viewModel.job to the context makes the search a child of that job, so cancelling the
    // job also stops the request.
    viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job + viewModel.errorLogger) {
        val apiService = RetrofitClient.getInstance()?.create(ApiService::class.java)
        var searchTransactionResponse: SearchTransactionResponse? = null
        if (apiService != null) {
            searchTransactionResponse = apiService.searchTransaction("Bearer ${AppGlobals.idToken}", AppGlobals.appKey, SearchTransactionRequest(AppGlobals.trxId))
        }
        // postValue is used instead of setValue because this runs on an IO thread; null is posted
        // when RetrofitClient gives no instance.
        viewModel.resultLiveData.postValue(searchTransactionResponse)
    }
}
