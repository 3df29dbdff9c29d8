/*
 * Bundles the extraction folder with the manager, context, version cache and configuration that
 * act on it; the constructor sets all of them once. LOCK is static, so every instance shares it.
 */
package app.extraction;

import android.content.Context;

import java.io.File;

/** The folder that extracted asset packs go to, with what manages it. */
public final class LocalStorage {
  /** Guards changes to the folder. */
  public static final Object LOCK = new Object();

  public final File directory;
  public final ExtractionManager extractionManager;
  public final Context context;
  public final PackageVersionCache versionCache;
  public final core.Lazy<?> config;

  public LocalStorage(
      File directory,
      ExtractionManager extractionManager,
      Context context,
      PackageVersionCache versionCache,
      core.Lazy<?> config) {
    this.directory = directory;
    this.extractionManager = extractionManager;
    this.context = context;
    this.versionCache = versionCache;
    this.config = config;
  }
}
