/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, resolving that owner on first
 * use and casting it to ViewModelStoreOwner.
 */
package com.selnovo.technology.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public ViewModelStoreSupplier(Lazy ownerLazy){
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public final Object invoke() {
        final ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        return store;
    }
}
