/*
 * Sends the remote notice that a module finished within a session, putting the session id and
 * module name in a Bundle along with the caller's package name and shared options. The reply goes
 * to a ModuleCompletedCallback that also gets the session, module name and module index, while a
 * RemoteException is logged and fails the dependency source.
 */
package app.extraction;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletedTask extends core.Task {

  @Override
  public void run() {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      serviceClient
          .connection
          .service
          .notifyModuleCompleted(
              serviceClient.packageName,
              bundle,
              ServiceClient.getOptions(),
              new ModuleCompletedCallback(
                  serviceClient, callback, sessionId, moduleName, moduleIndex));
    } catch (RemoteException e) {
      ServiceClient.LOGGER.logException(e, "notifyModuleCompleted");
      // Fails the dependency callback so its waiter is not left pending.
      callback.setException(new RuntimeException(e));
    }
  }

  public ModuleCompletedTask(
      ServiceClient serviceClient,
      TaskCompletionSource callback,
      int sessionId,
      String moduleName,
      TaskCompletionSource dependency,
      int moduleIndex) {
    // The constructor's callback goes to the base task; the dependency source is the one this task
    // completes.
    super(callback);
    this.serviceClient = serviceClient;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = dependency;
    this.moduleIndex = moduleIndex;
  }

  public final TaskCompletionSource callback;
  public final ServiceClient serviceClient;
  public final int sessionId;
  public final String moduleName;
  public final int moduleIndex;
}
