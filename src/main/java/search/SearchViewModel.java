package search;

import androidx.lifecycle.ViewModel;

import c9.v0_2;

import com.selnovo.technology.SingleLiveEvent;

import app.payment.model.SearchTransactionResponse;

public final class SearchViewModel extends ViewModel {
    /**
     * Single-delivery channel for search results, observed through TransactionDetailBinder.
     */
    public final SingleLiveEvent<SearchTransactionResponse> resultLiveData;
    public final v0_2 scope = new v0_2(null);

    public SearchViewModel() {
        new ErrorLogger();
        this.resultLiveData = new SingleLiveEvent<>();
    }
}
