/*
 * Wraps the asset module service in a Connection at construction and logs under the
 * AssetPackService tag. getOptions builds a new empty Bundle on every call, so callers can add to
 * it without affecting one another.
 */
package app.extraction;

import android.os.Bundle;

import com.android.vending.AssetModuleService;

/** This app's client of the store's asset-pack service: the package it calls for, and the connection. */
public final class ServiceClient {
  public static final core.Logger LOGGER = new core.Logger("AssetPackService", 0);

  public final String packageName;
  public final Connection connection;

  public ServiceClient(String packageName, AssetModuleService service) {
    this.packageName = packageName;
    this.connection = new Connection(service);
  }

  /** The options sent along with each call; this client sets none. */
  public static Bundle getOptions() {
    return new Bundle();
  }

  /** The connection to the service. */
  public static final class Connection {
    public final AssetModuleService service;

    public Connection(AssetModuleService service) {
      this.service = service;
    }
  }
}
