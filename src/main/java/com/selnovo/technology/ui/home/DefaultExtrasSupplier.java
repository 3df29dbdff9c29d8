/*
 * Supplies the CreationExtras for a lazily created view model, taken from the owner held in the
 * shared owner Lazy. It returns the owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package com.selnovo.technology.ui.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public DefaultExtrasSupplier(Lazy ownerLazy){
        super(0);
        this.ownerLazy = ownerLazy;

    }
    @Override
    public final Object invoke() {
        // getValue() resolves the Lazy on first use and reuses the same owner afterwards; a value
        // that is not a ViewModelStoreOwner throws ClassCastException.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Owners that are not HasDefaultViewModelProviderFactory give no extras.
        final HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        final CreationExtras defaultViewModelCreationExtras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // A null from getDefaultViewModelCreationExtras() also takes the fallback CreationExtras.Empty, so callers never see the owner's
        // null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
