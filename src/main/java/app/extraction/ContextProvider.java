/*
 * Returns the same Context it was built with on every get, so every consumer shares one instance.
 */
package app.extraction;

import android.content.Context;

/** Provides the app's context to the extractor graph. */
public final class ContextProvider implements core.Provider<Context> {
  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }

  @Override
  public Context get() {
    return context;
  }
}
