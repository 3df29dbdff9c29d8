/*
 * Holds the home screen's shared state: a context for toasts, the balance string taken from a
 * server reply, a supervisor job with an exception handler for coroutine work, and four
 * single-delivery events. The events carry the grant-token, create, execute and query payment
 * results. Fragments and handler objects observe these events to chain one payment step to the
 * next.
 */
package app.home.viewmodel;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.SingleLiveEvent;

import app.payment.model.CreatePaymentResponse;
import app.payment.model.ExecutePaymentResponse;
import app.payment.model.GrantTokenResponse;
import app.payment.model.QueryPaymentResponse;

public final class HomeViewModel extends ViewModel {
    public final Context context;
    public String balance;
    /**
     * SupervisorJob(null) has no parent. Under a supervisor, one failed child does not cancel its
     * sibling coroutines.
     */
    public final kotlinx.coroutines.Job job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final CoroutineErrorHandler errorHandler;
    public final SingleLiveEvent<GrantTokenResponse> tokenState = new SingleLiveEvent();
    public final SingleLiveEvent<CreatePaymentResponse> createPaymentState = new SingleLiveEvent();
    public final SingleLiveEvent<ExecutePaymentResponse> paymentState = new SingleLiveEvent();
    public final SingleLiveEvent<QueryPaymentResponse> statusState = new SingleLiveEvent();

    public HomeViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.errorHandler = new CoroutineErrorHandler();
    }

    /**
     * Handles uncaught coroutine failures. It closes the shared progress dialog, if there is one,
     * so the screen is not left blocked, and it prints the stack trace.
     */
    public static final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
            Dialog dialog = AppGlobals.progressDialog;
            if (dialog != null)
                dialog.dismiss();
            throwable.printStackTrace();
        }

        public CoroutineErrorHandler() {
            // Registering under the CoroutineExceptionHandler key is what lets a coroutine context
            // find this element as its exception handler.
            super(CoroutineExceptionHandler.Key);
        }
    }
}
