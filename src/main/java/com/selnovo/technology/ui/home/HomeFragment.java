/*
 * Shows the home screen with a payment button and wires it to a view model that is created lazily.
 * The constructor chains suppliers so the fragment itself becomes the ViewModelStoreOwner, whose
 * store and default extras feed a ViewModelLazy together with a ViewModelFactory built from
 * requireContext(). onCreateView builds the binding and reads the session credentials, and
 * onViewCreated attaches a debounced click listener and observes the global processing flag.
 * requestToken and createPayment each observe a view model state, then start the matching API
 * call.
 */
package com.selnovo.technology.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.R;

import app.balance.SessionManager;

import factory.ViewModelFactory;

import app.home.viewmodel.ActionClickListener;
import app.home.viewmodel.CallbackObserver;
import app.home.viewmodel.CreatePaymentApiCallKt;
import app.home.viewmodel.DebouncedClickListener;
import app.home.viewmodel.GrantTokenApiCallKt;
import viewmodel.HomeEventObserver;
import app.home.viewmodel.HomeViewModel;
import app.home.viewmodel.LoginStateHandler;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import databinding.FragmentHomeBinding;
import session.SessionData;

public final class HomeFragment extends Fragment {
    public final Lazy viewModel;
    public FragmentHomeBinding binding;
    public String email;
    public String password;
    public HomeFragment() {
        // The factory is only invoked when the view model is first resolved; requireContext()
        // throws if the fragment is not attached at that moment.
        final Function0 factory = new Function0() {
            @Override
            public final Object invoke() {
                return new ViewModelFactory(requireContext());
            }
        };
        final FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        // One owner Lazy is shared by the store and extras suppliers, so both read the same
        // resolved owner.
        final Lazy ownerLazy = kotlin.LazyKt.lazy(new ViewModelStoreOwnerSupplier(ownerProducer));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(ownerLazy), factory, new DefaultExtrasSupplier(ownerLazy));
    }
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_home, container, false);
        // id tracks the view being looked up, so the exception below names the first missing one;
        // for example, if textView is absent, id is R.id.textView when the lookups stop.
        int id = R.id.bKash_button;

        final Button bKashButton;
        if ((bKashButton = (Button) ViewBindings.findChildViewById(root, R.id.bKash_button)) != null) {
            id = R.id.imageView2;

            final CardView imageView2;
            if ((imageView2 = (CardView) ViewBindings.findChildViewById(root, R.id.imageView2)) != null) {
                id = R.id.textView;

                final TextView textView;
                if ((textView = (TextView) ViewBindings.findChildViewById(root, R.id.textView)) != null) {
                    id = R.id.textView2;

                    final EditText textView2;
                    if ((textView2 = (EditText) ViewBindings.findChildViewById(root, R.id.textView2)) != null) {
                        binding = new FragmentHomeBinding((ConstraintLayout) root, bKashButton, imageView2, textView, textView2);

                        final SessionManager sessionManager = new SessionManager(getContext());
                        final SessionData session = sessionManager.getSession();
                        // With no stored session, email and password both stay null rather than
                        // failing here.
                        email = (session != null) ? session.username : null;
                        password = (session != null) ? session.password : null;


                        return binding.root;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be collected while the fragment lives on; binding
        // stays null until the next onCreateView.
        binding = null;
    }
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // binding is set by onCreateView, which runs before this method, so it is not null here.
        final Button bKashButton = binding.bKashButton;

        final ActionClickListener clickListener = new ActionClickListener(0, this);
        bKashButton.setOnClickListener(new DebouncedClickListener(1000L, clickListener));

        final MutableLiveData<Boolean> processing = AppGlobals.processing;
        // processing is app-wide, so it is reset to false each time this view is created; setValue
        // must run on the main thread.
        processing.setValue(false);
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final LoginStateHandler loginStateHandler = new LoginStateHandler(this);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        processing.observe(lifecycleOwner, new CallbackObserver(0, loginStateHandler));
    }
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }
    public final void requestToken() {
        // The observer is added before the call starts; getViewLifecycleOwner() throws if there is
        // no view, so call this only while the view exists.
        getViewModel().tokenState.observe(getViewLifecycleOwner(), new HomeEventObserver(this,0));
        final HomeViewModel model = getViewModel();
        // run the call in the view model's scope
        GrantTokenApiCallKt.grantTokenApiCall(model);
    }

    public final void createPayment() {
        getViewModel().createPaymentState.observe(getViewLifecycleOwner(),new HomeEventObserver(this,1));
        final HomeViewModel model = getViewModel();
        // run the call in the view model's scope
        CreatePaymentApiCallKt.createPaymentApiCall(model);
    }
}
