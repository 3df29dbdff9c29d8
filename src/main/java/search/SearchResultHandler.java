/*
 * Handles the token-grant response for the search screen. It stores the id token globally. On
 * status "0000", it attaches a TransactionDetailBinder to the view model's result event and then
 * starts the search load. Any other status shows its message, and a null response shows a fixed
 * error toast. The shared progress dialog is dismissed on each of these paths.
 */
package search;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.LiveEventObserver;
import com.selnovo.technology.SingleLiveEvent;
import com.selnovo.technology.ui.search.SearchFragment;

import kotlin.Unit;

import app.payment.model.GrantTokenResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda<Unit> implements Function1<GrantTokenResponse, Unit> {
    public final SearchFragment fragment;

    public SearchResultHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Unit invoke(GrantTokenResponse grantTokenResponse) {
        if (grantTokenResponse != null) {
            AppGlobals.idToken = String.valueOf(grantTokenResponse.idToken);
            // A status other than "0000" shows its message and ends here, with no search.
            if (!Intrinsics.areEqual(grantTokenResponse.statusCode, "0000")) {
                Dialog progressDialog = AppGlobals.progressDialog;
                // checkNotNull throws a NullPointerException if the global dialog is null, so the
                // dialog must be set before this handler runs.
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
                Toast.makeText(this.fragment.getActivity(), grantTokenResponse.statusMessage, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            SearchFragment searchFragment = this.fragment;
            SingleLiveEvent transactionResult = ((SearchViewModel) searchFragment.searchViewModel.getValue()).resultLiveData;
            LifecycleOwner owner = searchFragment.getViewLifecycleOwner();
            TransactionDetailBinder detailBinder = new TransactionDetailBinder(searchFragment);
            // Old observers are cleared first, so running this handler again for the same view
            // lifecycle does not stack another binder on the event.
            transactionResult.removeObservers(owner);
            transactionResult.observe(owner, new LiveEventObserver(1, detailBinder));
            SearchViewModel viewModel = (SearchViewModel) searchFragment.searchViewModel.getValue();
            // The load starts only after the observer is attached, so the binder is already
            // registered when a result is posted.
            SearchResultLoaderKt.searchResultLoader(viewModel);
        } else {
            Toast.makeText(this.fragment.getActivity(), "Error in getting data", Toast.LENGTH_SHORT).show();
        }
        // Reached on every other path, including a null response, so the progress dialog always closes.
        Dialog progressDialog = AppGlobals.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.dismiss();
        return Unit.INSTANCE;
    }
}
