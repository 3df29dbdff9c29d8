/*
 * Runs one of two remote calls for a chunk of a module slice, chosen by mode: mode 0 reports the
 * chunk as transferred, and any other mode asks the service for the chunk's file descriptor. Both
 * paths put the same four keys into a Bundle, pass the caller's package name and the shared
 * options from ServiceClient, and hand the reply to a callback that wraps the result source. A
 * RemoteException is logged and turned into a failed result, so a failed call still completes the
 * waiting task.
 */
package app.extraction;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Notifies a transferred chunk (mode 0) or requests a chunk's file descriptor (other modes). */
public final class ChunkTransferTask extends core.Task {

  @Override
  public void run() {
    // Any mode other than 0, not only 1, takes the file-descriptor branch.
    switch (mode) {
      case 0:
        try {
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);
          serviceClient
              .connection
              .service
              .notifyChunkTransferred(
                  serviceClient.packageName,
                  bundle,
                  ServiceClient.getOptions(),
                  new ResultCallback<>(serviceClient, callback));
        } catch (RemoteException e) {
          ServiceClient.LOGGER.logException(e, "notifyChunkTransferred");
          // Fails the result callback so a caller waiting on the notice is not left pending.
          callback.setException(new RuntimeException(e));
        }
        return;
      default:
        try {
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);
          serviceClient
              .connection
              .service
              .getChunkFileDescriptor(
                  serviceClient.packageName,
                  bundle,
                  ServiceClient.getOptions(),
                  new ChunkFileDescriptorCallback(serviceClient, callback));
        } catch (RemoteException e) {
          // Logs the module, slice, chunk and session of the request rather than the exception
          // itself; the exception still reaches the caller through the result source below.
          ServiceClient.LOGGER.log(
              Log.ERROR,
              "getChunkFileDescriptor(%s, %s, %d, session=%d)",
              new Object[] {moduleName, sliceId, chunkNumber, sessionId});
          callback.setException(new RuntimeException(e));
        }
        return;
    }
  }

  public ChunkTransferTask(
      ServiceClient serviceClient,
      TaskCompletionSource callback,
      int sessionId,
      String moduleName,
      String sliceId,
      int chunkNumber,
      TaskCompletionSource taskCallback,
      int mode) {
    // The constructor's callback goes to the base task, while taskCallback is the source that the
    // remote reply or a RemoteException completes.
    super(callback);
    this.mode = mode;
    this.serviceClient = serviceClient;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.callback = taskCallback;
  }

  public final int mode;
  public final ServiceClient serviceClient;
  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  public final TaskCompletionSource callback;
}
