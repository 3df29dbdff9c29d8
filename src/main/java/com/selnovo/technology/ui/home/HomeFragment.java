package com.selnovo.technology.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.u;

import c9.f0_2;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.R;

import app.balance.SessionManager;

import factory.ViewModelFactory;

import app.home.viewmodel.ActionClickListener;
import app.home.viewmodel.CallbackObserver;
import app.home.viewmodel.CreatePaymentApiCall;
import app.home.viewmodel.DebouncedClickListener;
import app.home.viewmodel.GrantTokenApiCall;
import viewmodel.HomeEventObserver;
import viewmodel.HomeViewModel;
import app.home.viewmodel.LoginStateHandler;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import w2.y_2;

/**
 * Home screen fragment. It inflates its layout, loads the stored credentials and starts payment
 * calls through HomeViewModel.
 */
public final class HomeFragment extends o_2 {
    public final h0_2 viewModel;
    public y_2 binding;
    public String email;
    public String password;
    public HomeFragment() {
        final Function0 factory = new Function0() {
            @Override
            public final Object invoke() {
                return new ViewModelFactory(R());
            }
        };
        // The one ownerLazy is shared by the store and extras suppliers, so both resolve the same
        // owner. The lookup is deferred until it is first needed.
        final FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        final Lazy ownerLazy = a6.b_2.i(new ViewModelStoreOwnerSupplier(ownerProducer));
        viewModel = l_2.t(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(ownerLazy), new DefaultExtrasSupplier(ownerLazy), factory);
    }
    @Override
    public final View B(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_home, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing view.
        int id = R.id.bKash_button;

        final Button bKashButton;
        // Each lookup runs only if the previous one succeeded. The first absent view skips the
        // rest and reaches the throw.
        if ((bKashButton = (Button) l_2.u(root, R.id.bKash_button)) != null) {
            id = R.id.imageView2;

            final CardView imageView2;
            if ((imageView2 = (CardView) l_2.u(root, R.id.imageView2)) != null) {
                id = R.id.textView;

                final TextView textView;
                if ((textView = (TextView) l_2.u(root, R.id.textView)) != null) {
                    id = R.id.textView2;

                    final EditText textView2;
                    if ((textView2 = (EditText) l_2.u(root, R.id.textView2)) != null) {
                        binding = new y_2((ConstraintLayout) root, bKashButton, imageView2, textView, textView2, 2);

                        final SessionManager sessionManager = new SessionManager(j());
                        final o.c session = sessionManager.getSession();
                        // With no stored session, email and password stay null instead of failing
                        // here.
                        email = (session != null) ? (String) session.o : null;
                        password = (session != null) ? (String) session.p : null;


                        final y_2 fragmentHomeBinding = binding;
                        final ConstraintLayout root2 = (ConstraintLayout) fragmentHomeBinding.p;
                        return root2;
                    }
                }
            }
        }

        // Reached only when a required view is absent. The message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void D() {
        S = true;
        // binding is released here. Any later use of it dereferences null.
        binding = null;
    }
    @Override
    public final void M(final View view) {
        final y_2 fragmentHomeBinding = binding;
        final Button bKashButton = (Button) fragmentHomeBinding.q;

        final ActionClickListener observer = new ActionClickListener(0, this);
        bKashButton.setOnClickListener(new DebouncedClickListener(1000L, observer));

        final u processing = AppGlobals.processing;
        processing.i(false);
        final r_2 lifecycleOwner = Q();
        final LoginStateHandler observer2 = new LoginStateHandler(this);
        processing.d(lifecycleOwner, new CallbackObserver(0, observer2));
    }
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }
    public final void observeTransactions() {
        // The observer is registered before the call starts, so state the call produces is not
        // missed.
        getViewModel().profileState.d(p(), new HomeEventObserver(this,0));
        final HomeViewModel model = getViewModel();
        // run the call in the view model's scope
        u3.a_2.F(u3.a_2.B(model), f0_2.b.plus(model.exceptionHandler), new GrantTokenApiCall(model, null));
    }

    public final void observeWallet() {
        // Same order as above: observe first, then start the call.
        getViewModel().actionState.d(p(),new HomeEventObserver(this,1));
        final HomeViewModel model = getViewModel();
        // run the call in the view model's scope
        u3.a_2.F(u3.a_2.B(model), f0_2.b.plus(model.exceptionHandler), new CreatePaymentApiCall(model, null));
    }
}
