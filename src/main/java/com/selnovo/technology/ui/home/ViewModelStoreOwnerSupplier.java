package com.selnovo.technology.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;
    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier supplier){
        super(0);
        this.supplier = supplier;
    }
    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner)supplier.invoke();
    }
}
