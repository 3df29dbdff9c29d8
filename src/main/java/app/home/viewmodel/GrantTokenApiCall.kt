/*
 * Requests a token on a background coroutine, using the username and password and the app key and
 * secret held in AppGlobals. It posts the response, or null when RetrofitClient has no instance,
 * to tokenState, which the search click path observes.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.payment.api.ApiService
import app.payment.api.RetrofitClient
import app.payment.request.GrantTokenRequest
import app.payment.model.GrantTokenResponse
import com.selnovo.technology.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun grantTokenApiCall(viewModel: HomeViewModel) {
    // viewModel.job and viewModel.errorHandler tie this call to the view model's cancellation and
    // error handling.
    viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job + viewModel.errorHandler) {
        val apiService = RetrofitClient.getInstance()?.create(ApiService::class.java)
        var grantTokenResponse: GrantTokenResponse? = null
        if (apiService != null) {
            grantTokenResponse = apiService.grantToken(AppGlobals.username, AppGlobals.password, GrantTokenRequest(AppGlobals.appKey, AppGlobals.appSecret))
        }
        viewModel.tokenState.postValue(grantTokenResponse)
    }
}
