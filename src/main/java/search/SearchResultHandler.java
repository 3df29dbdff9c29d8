package search;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.s0_2;

import c9.f0_2;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.LiveEventObserver;
import com.selnovo.technology.SingleLiveEvent;
import com.selnovo.technology.ui.search.SearchFragment;

import j8.i_2;

import app.payment.model.GrantTokenResponse;

import t8.l_2;

import u8.f_2;
import u8.g_2;

/**
 * Handles the grant-token response. It stores idToken, subscribes TransactionDetailBinder to
 * search results, then starts SearchResultLoader.
 */
public final class SearchResultHandler extends g_2 implements l_2 {
    public final SearchFragment fragment;

    public SearchResultHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object b(Object obj) {
        GrantTokenResponse grantTokenResponse = (GrantTokenResponse) obj;
        if (grantTokenResponse != null) {
            String tag = AppGlobals.TAG;
            // String.valueOf turns a missing token into the text "null", so idToken is never Java
            // null after this line.
            AppGlobals.idToken = String.valueOf(grantTokenResponse.idToken);
            // A status other than "0000" only shows its message here. The observer and loader
            // below still run.
            if (!f_2.a(grantTokenResponse.statusCode, "0000")) {
                Dialog progressDialog = AppGlobals.progressDialog;
                f_2.c(progressDialog);
                progressDialog.dismiss();
                Toast.makeText(this.fragment.h(), grantTokenResponse.statusMessage, 0).show();
            }
            SearchFragment searchFragment = this.fragment;
            int fragmentState = SearchFragment.state;
            SingleLiveEvent transactionResult = ((SearchViewModel) searchFragment.resultsViewModel.getValue()).resultLiveData;
            s0_2 owner = searchFragment.p();
            TransactionDetailBinder detailBinder = new TransactionDetailBinder(searchFragment);
            transactionResult.d(owner, new LiveEventObserver(1, detailBinder));
            SearchViewModel viewModel = (SearchViewModel) searchFragment.resultsViewModel.getValue();
            u3.a_2.F(u3.a_2.B(viewModel), f0_2.b.plus(viewModel.scope), new SearchResultLoader(viewModel, null));
        } else {
            Toast.makeText(this.fragment.h(), "Error in getting data", 0).show();
            String tag = AppGlobals.TAG;
        }
        // Reached on every path, including a null response, so the progress dialog always closes.
        Dialog progressDialog = AppGlobals.progressDialog;
        f_2.c(progressDialog);
        progressDialog.dismiss();
        return i_2.a;
    }
}
