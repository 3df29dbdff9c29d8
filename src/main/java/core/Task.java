/*
 * Base for runnables that carry the TaskCompletionSource through which they report to a waiting
 * caller.
 */
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Work that runs for a caller who waits on {@link #source}; subclasses do it in run(). */
public abstract class Task implements Runnable {
  public final TaskCompletionSource<?> source;

  public Task(TaskCompletionSource<?> source) {
    this.source = source;
  }
}
