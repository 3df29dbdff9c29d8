package app.extraction;

import java.util.HashMap;

/** Keeps a progress value per module. */
public final class ModuleProgressTracker {

  public final HashMap<String, Double> map = new HashMap<>();

  /**
   * Sets the value to 0.0, adding the module if absent.
   */
  public synchronized void resetProgress(String moduleName) {
    map.put(moduleName, /* value= */ 0.0);
  }
}
