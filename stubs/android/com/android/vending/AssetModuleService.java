/*
 * Stand-in for the store's asset-pack service, which the app's extraction tasks notify. There is no
 * store here: it records each call and answers none.
 */
package com.android.vending;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class AssetModuleService {

  /** Where the service would send a call's answer. */
  public interface Callback {}

  /** One call the service received. */
  public static final class Call {
    public final String method;
    public final String packageName;
    public final Bundle bundle;

    Call(String method, String packageName, Bundle bundle) {
      this.method = method;
      this.packageName = packageName;
      this.bundle = bundle;
    }
  }

  public final List<Call> calls = new ArrayList<>();

  public void notifyChunkTransferred(String packageName, Bundle bundle, Bundle options, Callback callback)
      throws RemoteException {
    record("notifyChunkTransferred", packageName, bundle);
  }

  public void getChunkFileDescriptor(String packageName, Bundle bundle, Bundle options, Callback callback)
      throws RemoteException {
    record("getChunkFileDescriptor", packageName, bundle);
  }

  public void notifyModuleCompleted(String packageName, Bundle bundle, Bundle options, Callback callback)
      throws RemoteException {
    record("notifyModuleCompleted", packageName, bundle);
  }

  public void notifySessionFailed(String packageName, Bundle bundle, Bundle options, Callback callback)
      throws RemoteException {
    record("notifySessionFailed", packageName, bundle);
  }

  private synchronized void record(String method, String packageName, Bundle bundle) {
    calls.add(new Call(method, packageName, bundle));
  }
}
