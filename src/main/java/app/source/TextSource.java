package app.source;

import tasks.AsyncResult;

/**
 * Gives text directly or as an async result; refresh reloads it.
 */
public interface TextSource {
    String getText();

    AsyncResult<String> getTextFuture();

    void refresh();
}
