/*
 * Looks up this app's versionCode from the PackageManager once and caches it; getVersionCode is
 * synchronized so concurrent callers share one lookup.
 */
package app.extraction;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/** Resolves and memoizes the package versionCode. */
public final class PackageVersionCache {

  private static final core.Logger LOGGER = new core.Logger("PackageStateCache", 0);

  public final Context context;

  public PackageVersionCache(Context context) {
    this.context = context;
  }

  public int versionCode = -1;

  public synchronized int getVersionCode() {
    // -1 marks an unresolved value, so a failed lookup returns -1 and is retried on the next call.
    if (this.versionCode == -1) {
      try {
        String packageName = context.getPackageName();
        this.versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        LOGGER.log(Log.ERROR, "The current version of the app could not be retrieved", new Object[0]);
      }
    }

    return versionCode;
  }
}
