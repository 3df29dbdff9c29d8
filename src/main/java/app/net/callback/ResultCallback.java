package app.net.callback;

import java.util.concurrent.Executor;

import task.TaskResult;

/**
 * Pairs a result hook with listener registration on a given Executor.
 */
public interface ResultCallback {
    void onResult(TaskResult taskResult);

    void addListener(Executor executor, ResultListener resultListener);
}
