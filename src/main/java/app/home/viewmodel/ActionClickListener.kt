/*
 * Handles clicks for two screens, and the action code picks which one. With action 0 the host is a
 * HomeFragment: the entered amount is saved, a blocking progress dialog is shown, a token is
 * requested and a Volley login request is queued. With any other action the host is a
 * SearchFragment: the entered transaction id is saved, an observer is attached to the view model's
 * tokenState, and grantTokenApiCall is started. Both paths share state through AppGlobals (amount,
 * trxId, progressDialog) and PayerCredentials, which later payment calls read.
 */
package app.home.viewmodel

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.extraction.PayerCredentials
import com.android.volley.toolbox.Volley
import com.selnovo.technology.AppGlobals
import com.selnovo.technology.R
import com.selnovo.technology.ui.home.HomeFragment
import com.selnovo.technology.ui.search.SearchFragment
import listener.RequestErrorListener
import network.NetworkUtils
import search.SearchResultHandler

/**
 * The host must be the fragment type that matches action, or the cast inside onClick throws
 * ClassCastException.
 */
class ActionClickListener(
    val action: Int,
    val host: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            //HomeFragment
            0 -> {
                val fragment = host as HomeFragment
                if (NetworkUtils.isConnected(fragment.requireContext())) {
                    // Only emptiness is checked here, so any non-empty text is accepted as the
                    // amount and is kept as a string.
                    if (fragment.binding.textView2.text.isNotEmpty()) {
                        // The amount goes into AppGlobals before the field is cleared, because
                        // later calls such as createPaymentApiCall and executePaymentApiCall read
                        // it from there.
                        AppGlobals.amount = fragment.binding.textView2.text.toString()
                        fragment.binding.textView2.setText("")
                        // The dialog is kept in the shared AppGlobals.progressDialog so code
                        // elsewhere can reach it, and since it is not cancelable it stays up until
                        // dismissed through that reference.
                        ProgressDialog(fragment.requireActivity(), R.style.DialogStyle)
                            .also { AppGlobals.progressDialog = it }
                            .setMessage("Processing")
                        AppGlobals.progressDialog?.setCancelable(false)
                        AppGlobals.progressDialog!!.show()

                        // If the fragment has no context, the cast of null to InputMethodManager
                        // throws.
                        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                        fragment.requestToken()
                        val viewModel = fragment.getViewModel()
                        // The !! operators throw NullPointerException if the fragment holds no
                        // email or password.
                        val mobile = fragment.email!!
                        val password = fragment.password!!
                        // A new Volley request queue is created on every click.
                        val requestQueue = Volley.newRequestQueue(viewModel.context)
                        // The login response is handled by ResponseListener and failures by
                        // RequestErrorListener created with code 6, both tied to the same view
                        // model.
                        requestQueue.add(LoginRequest(mobile, password, ResponseListener(viewModel), RequestErrorListener(6, viewModel)))
                        // The credentials are copied into PayerCredentials, where
                        // executePaymentApiCall reads them for the balance update.
                        PayerCredentials.mobile = fragment.email
                        PayerCredentials.password = fragment.password
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Please Enter Valid Amount!!", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No internet or data connection!",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            else -> {
                // Every action other than 0 falls into this branch, so the host is cast to
                // SearchFragment.
                val fragment = host as SearchFragment
                if (NetworkUtils.isConnected(fragment.requireContext())) {
                    if (fragment.binding.textView2Search.text.isNotEmpty()) {
                        AppGlobals.trxId = fragment.binding.textView2Search.text.toString()
                        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                        ProgressDialog(fragment.requireActivity(), R.style.DialogStyle)
                            .also { AppGlobals.progressDialog = it }
                            .setMessage("Searching")
                        AppGlobals.progressDialog?.setCancelable(false)
                        AppGlobals.progressDialog!!.show()
                        (fragment.homeViewModel.value as HomeViewModel).tokenState
                            .observe(fragment.viewLifecycleOwner, Observer(SearchResultHandler(fragment)))
                        grantTokenApiCall(fragment.homeViewModel.value as HomeViewModel)
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Please Enter Valid TrxId!!",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }


            }
        }
    }
}
