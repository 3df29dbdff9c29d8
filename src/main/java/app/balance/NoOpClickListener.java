/*
 * Click handler with an empty body, so clicks are consumed with no effect.
 */
package app.balance;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
