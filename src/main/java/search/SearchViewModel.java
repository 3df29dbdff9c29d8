/*
 * Holds the search screen's state: a SingleLiveEvent that carries the transaction search response,
 * plus a supervisor job and an error logger for coroutine work.
 */
package search;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import com.selnovo.technology.SingleLiveEvent;

import app.payment.model.SearchTransactionResponse;

public final class SearchViewModel extends ViewModel {
    public final SingleLiveEvent<SearchTransactionResponse> resultLiveData;
    /**
     * A SupervisorJob with no parent, so a failing child does not cancel its sibling jobs.
     */
    public final Job job = SupervisorKt.SupervisorJob(null);
    public final ErrorLogger errorLogger;

    public SearchViewModel() {
        this.errorLogger = new ErrorLogger();
        this.resultLiveData = new SingleLiveEvent<>();
    }
}
