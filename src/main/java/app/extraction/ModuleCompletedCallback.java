/*
 * A ResultCallback that carries no result value. It also keeps the session id, module name and
 * module index, so an answer can be matched to the module it completes.
 */
package app.extraction;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Where the service answers that a module of a session is complete. */
public final class ModuleCompletedCallback extends ResultCallback<Void> {
  public final int sessionId;
  public final String moduleName;
  public final int moduleIndex;

  public ModuleCompletedCallback(
      ServiceClient serviceClient, TaskCompletionSource<Void> task, int sessionId, String moduleName, int moduleIndex) {
    super(serviceClient, task);
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.moduleIndex = moduleIndex;
  }
}
