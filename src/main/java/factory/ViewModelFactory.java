/*
 * Answers every ViewModelProvider request with a new HomeViewModel built on the stored context.
 */
package factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.viewmodel.HomeViewModel;

/** Makes the bKash screens' HomeViewModel with the context it shows its toasts on. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is used only for the cast, so asking for any class that HomeViewModel can't
        // be cast to throws ClassCastException.
        return modelClass.cast(new HomeViewModel(context));
    }
}
