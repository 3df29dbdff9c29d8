/*
 * An immutable record that ties an error code to the queue it is reported on. The two-argument
 * constructor fills in mode 1.
 */
package app.extraction;

/** A report of an extraction error code for the queue; the two reports of one error differ by mode. */
public final class ErrorReportTask {
  public final TaskQueue taskQueue;
  public final int errorCode;
  public final int mode;

  public ErrorReportTask(TaskQueue taskQueue, int errorCode, int mode) {
    this.taskQueue = taskQueue;
    this.errorCode = errorCode;
    this.mode = mode;
  }

  public ErrorReportTask(TaskQueue taskQueue, int errorCode) {
    this(taskQueue, errorCode, 1);
  }
}
