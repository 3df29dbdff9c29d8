package com.selnovo.technology.ui.home;

import androidx.activity.l_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.m0_2;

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
        final m0_2 owner = l_2.p(ownerLazy);
        // Owners that are not i_2 give no extras.
        final i_2 ownerApp = owner instanceof i_2 ? (i_2) owner : null;
        final y0.a_2 defaultViewModelCreationExtras = (ownerApp != null) ? ownerApp.m() : null;
        // A null from m() also takes the fallback y0.a_2.a_3.b, so callers never see the owner's
        // null.
        return defaultViewModelCreationExtras == null ? y0.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
