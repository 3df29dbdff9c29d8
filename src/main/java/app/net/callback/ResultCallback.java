/*
 * Contract for receiving a finished Task and registering completion listeners that run on a given
 * Executor.
 */
package app.net.callback;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface ResultCallback {
    void onResult(Task taskResult);

    void addListener(Executor executor, OnCompleteListener resultListener);
}
