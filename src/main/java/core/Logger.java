/*
 * Filters by a minimum priority fixed at construction, then writes to android.util.Log under one
 * tag.
 */
package core;

import android.util.Log;

import java.util.Locale;

/** Writes one tag's messages to the Android log, from the given priority up. */
public final class Logger {
  public final String tag;
  public final int minPriority;

  public Logger(String tag, int minPriority) {
    this.tag = tag;
    this.minPriority = minPriority;
  }

  /** Logs the format filled with the arguments at the priority (a {@link Log} level). */
  public void log(int priority, String format, Object[] args) {
    // The message is formatted only after the priority check, and Locale.US keeps numbers the same
    // on every device. Example: with minPriority Log.INFO, Log.DEBUG calls are dropped.
    if (priority >= minPriority) {
      Log.println(priority, tag, String.format(Locale.US, format, args));
    }
  }

  /** Logs the message with the exception at error priority. */
  public void logException(Exception exception, String message) {
    if (Log.ERROR >= minPriority) {
      Log.e(tag, message, exception);
    }
  }
}
