/*
 * Holds the notification collaborators as final fields that the constructor sets once. The Clock
 * is passed in rather than read from the system, so a caller can fix the time. Listeners and
 * executor come wrapped in core.Lazy.
 */
package app.extraction;

import java.time.Clock;
import java.util.concurrent.Executor;

/** Holds what the extraction's notifications use. */
public final class Notifier {
  public final Object config;
  public final core.Lazy<ExtractionListener> listeners;
  public final TaskQueue taskQueue;
  public final core.Lazy<Executor> executor;
  public final ModuleProgressTracker progressTracker;
  public final Clock clock;

  public Notifier(
      Object config,
      core.Lazy<ExtractionListener> listeners,
      TaskQueue taskQueue,
      core.Lazy<Executor> executor,
      ModuleProgressTracker progressTracker,
      Clock clock) {
    this.config = config;
    this.listeners = listeners;
    this.taskQueue = taskQueue;
    this.executor = executor;
    this.progressTracker = progressTracker;
    this.clock = clock;
  }
}
