package com.selnovo.technology.ui.home;

import androidx.lifecycle.m0_2;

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
        // The cast throws ClassCastException if the supplied object is not an m0_2.
        return (m0_2)supplier.invoke();
    }
}
