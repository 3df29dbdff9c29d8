/*
 * Adds nothing to ResultCallback beyond fixing its result type to ParcelFileDescriptor, so the
 * task it carries is typed for a descriptor.
 */
package app.extraction;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Where the service answers a request for a chunk's file descriptor. */
public final class ChunkFileDescriptorCallback extends ResultCallback<ParcelFileDescriptor> {
  public ChunkFileDescriptorCallback(ServiceClient serviceClient, TaskCompletionSource<ParcelFileDescriptor> task) {
    super(serviceClient, task);
  }
}
