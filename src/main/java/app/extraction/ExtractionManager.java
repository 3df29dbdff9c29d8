/*
 * A plain holder that takes its eight collaborators in the constructor and exposes them as final
 * fields, with no behavior of its own. Listeners, storage and file locking arrive wrapped in
 * core.Lazy. The queue, looper, progress tracker and session handler are passed in directly.
 */
package app.extraction;

import android.content.Context;

/** Holds the collaborators that manage the extraction's sessions. */
public final class ExtractionManager {
  public final Context context;
  public final TaskQueue taskQueue;
  public final ExtractorLooper looper;
  public final core.Lazy<ExtractionListener> listeners;
  public final ModuleProgressTracker progressTracker;
  public final SessionHandler sessionHandler;
  public final core.Lazy<Storage> storage;
  public final core.Lazy<FileLocker> fileLocker;

  public ExtractionManager(
      Context context,
      TaskQueue taskQueue,
      ExtractorLooper looper,
      core.Lazy<ExtractionListener> listeners,
      ModuleProgressTracker progressTracker,
      SessionHandler sessionHandler,
      core.Lazy<Storage> storage,
      core.Lazy<FileLocker> fileLocker) {
    this.context = context;
    this.taskQueue = taskQueue;
    this.looper = looper;
    this.listeners = listeners;
    this.progressTracker = progressTracker;
    this.sessionHandler = sessionHandler;
    this.storage = storage;
    this.fileLocker = fileLocker;
  }
}
