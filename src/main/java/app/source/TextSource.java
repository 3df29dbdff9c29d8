/*
 * Declares a text provider that can be read directly, read as a Task, or refreshed.
 */
package app.source;

import com.google.android.gms.tasks.Task;

public interface TextSource {
    String getText();

    Task<String> getTextFuture();

    void refresh();
}
