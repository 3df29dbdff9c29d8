/*
 * Groups the queue, storage, file, notification and registry collaborators used during module
 * extraction, and turns an error code into queued error-report tasks. The started flag begins
 * false and is held in an AtomicBoolean.
 */
package app.extraction;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the collaborators used while extracting modules and reports extraction errors. */
public final class ExtractorLooper {
  public static final core.Logger LOGGER = new core.Logger("ExtractorLooper", 0);

  public final TaskQueue taskQueue;
  public final core.Lazy<ExtractionListener> listeners;
  public final Storage storage;
  public final FileLocker fileLocker;
  public final FileStore fileStore;
  public final Notifier notifier;
  public final ProgressRegistry progressRegistry;
  public final ModuleRegistry moduleRegistry;
  public final AtomicBoolean started;

  public ExtractorLooper(
      TaskQueue taskQueue,
      core.Lazy<ExtractionListener> listeners,
      Storage storage,
      FileLocker fileLocker,
      FileStore fileStore,
      Notifier notifier,
      ProgressRegistry progressRegistry,
      ModuleRegistry moduleRegistry) {
    this.taskQueue = taskQueue;
    this.listeners = listeners;
    this.storage = storage;
    this.fileLocker = fileLocker;
    this.fileStore = fileStore;
    this.notifier = notifier;
    this.progressRegistry = progressRegistry;
    this.moduleRegistry = moduleRegistry;
    this.started = new AtomicBoolean(false);
  }

  /**
   * Enqueues two ErrorReportTask instances for the same code, the first built with an extra 0
   * argument. If enqueueing throws TaskException, only the message of the original exception is
   * logged and the queueing failure itself is dropped.
   */
  public void reportError(int errorCode, Exception exception) {
    try {
      taskQueue.enqueue(new ErrorReportTask(taskQueue, errorCode, 0));
      taskQueue.enqueue(new ErrorReportTask(taskQueue, errorCode));
    } catch (TaskException taskException) {
      LOGGER.log(Log.ERROR, "Error during error handling: %s", new Object[] {exception.getMessage()});
    }
  }

}
