/*
 * Pairs the client that made a call with the TaskCompletionSource of its caller. Subclasses such
 * as ChunkFileDescriptorCallback and ModuleCompletedCallback fix the result type.
 */
package app.extraction;

import com.android.vending.AssetModuleService;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Where the service answers a call, for the caller waiting on {@link #task}. */
public class ResultCallback<T> implements AssetModuleService.Callback {
  public final ServiceClient serviceClient;
  public final TaskCompletionSource<T> task;

  public ResultCallback(ServiceClient serviceClient, TaskCompletionSource<T> task) {
    this.serviceClient = serviceClient;
    this.task = task;
  }
}
