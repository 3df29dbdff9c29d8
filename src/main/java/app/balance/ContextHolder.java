/*
 * Wraps a Context so that several listeners can share one reference.
 */
package app.balance;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
