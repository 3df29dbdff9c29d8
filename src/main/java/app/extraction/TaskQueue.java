/*
 * enqueue is synchronized on the queue, so callers on several threads each append their task and
 * none is lost.
 */
package app.extraction;

import java.util.ArrayList;
import java.util.List;

/** The extraction's tasks, kept in the order they are queued until they are handled. */
public final class TaskQueue {
  public final List<Object> tasks = new ArrayList<>();

  public synchronized void enqueue(Object task) {
    tasks.add(task);
  }
}
