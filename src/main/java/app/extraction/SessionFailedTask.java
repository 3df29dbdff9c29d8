/*
 * Tells the remote service that a session failed, sending only the session id plus the caller's
 * package name and shared options, and routes the reply to a ResultCallback over the given result
 * source.
 */
package app.extraction;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionFailedTask extends core.Task {

  @Override
  public void run() {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      serviceClient
          .connection
          .service
          .notifySessionFailed(
              serviceClient.packageName,
              bundle,
              ServiceClient.getOptions(),
              new ResultCallback<>(serviceClient, callback));
    } catch (RemoteException e) {
      ServiceClient.LOGGER.logException(e, "notifySessionFailed");
      // Fails multiTaskCallback so the caller's task is not left pending.
      callback.setException(new RuntimeException(e));
    }
  }

  public SessionFailedTask(ServiceClient serviceClient, TaskCompletionSource callback, int sessionId, TaskCompletionSource multiTaskCallback) {
    // The base task gets callback, while multiTaskCallback is kept as the source completed by the
    // reply or by a RemoteException.
    super(callback);
    this.serviceClient = serviceClient;
    this.sessionId = sessionId;
    this.callback = multiTaskCallback;
  }

  public final TaskCompletionSource callback;
  public final int sessionId;
  public final ServiceClient serviceClient;
}
