/*
 * Inflates the search screen, checks that each child view the binding needs is present, wraps them
 * in a SearchBinding and hands the search button a click listener that receives this fragment. The
 * constructor sets up two view models lazily through ViewModelLazy. Both are scoped to this
 * fragment's own ViewModelStore, because each owner producer returns the fragment itself. The home
 * view model is built by a ViewModelFactory made from the fragment's context. The search view
 * model is built by the fragment's default factory. The binding field is usable only from
 * onCreateView until onDestroyView, and onViewCreated depends on it having been set first.
 */
package com.selnovo.technology.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selnovo.technology.R;

import databinding.SearchBinding;

import factory.ViewModelFactory;

import app.home.viewmodel.ActionClickListener;
import app.home.viewmodel.HomeViewModel;

import kotlin.Lazy;

import search.SearchViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchFragment extends Fragment {
    /**
     * Set by onCreateView and cleared by onDestroyView, so reading it outside that window gives
     * null and a NullPointerException on any view access.
     */
    public SearchBinding binding;
    /**
     * This lazy produces the HomeViewModel that grants the token.
     */
    public final ViewModelLazy homeViewModel;
    /**
     * This lazy produces the SearchViewModel that runs the search.
     */
    public final ViewModelLazy searchViewModel;

    /**
     * Nothing is resolved here: each owner lazy and view model is computed on first access. The
     * owner lazy is shared by the store and extras providers of its view model, so the owner is
     * looked up once.
     */
    public SearchFragment() {
        // Its invoke calls requireContext, so the home view model must first be read after the
        // fragment is attached, or it throws IllegalStateException.
        ViewModelFactoryHolder viewModelFactoryHolder = new ViewModelFactoryHolder();
        FragmentProvider homeOwnerProducer = new FragmentProvider(this);
        Lazy homeOwnerLazy = kotlin.LazyKt.lazy(new OwnerProvider(homeOwnerProducer));

        homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProvider(homeOwnerLazy), viewModelFactoryHolder, new ExtrasProvider(homeOwnerLazy));

        // A separate producer and lazy, but they resolve to the same fragment, so both view models
        // live in one store under different class keys.
        FragmentProvider searchOwnerProducer = new FragmentProvider(this);
        Lazy searchOwnerLazy = kotlin.LazyKt.lazy(new OwnerProvider(searchOwnerProducer));

        // The search view model uses the owner's default factory when the owner has one, and the
        // fragment's factory otherwise.
        searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new StoreProvider(searchOwnerLazy), new FactoryProvider(this, searchOwnerLazy), new ExtrasProvider(searchOwnerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_search, container, false);
        // resourceId always holds the ID being checked, so the exception at the end names the
        // first missing view; for example, if amountSearch exists but completedTimeSearch does
        // not, it names completedTimeSearch.
        int resourceId = R.id.amountSearch;

        TextView amountSearch = (TextView) ViewBindings.findChildViewById(view, R.id.amountSearch);

        if (amountSearch != null) {
            resourceId = R.id.completedTimeSearch;

            TextView completedTimeSearch = (TextView) ViewBindings.findChildViewById(view, R.id.completedTimeSearch);

            if (completedTimeSearch != null) {
                resourceId = R.id.customerMsisdnSearch;

                TextView customerMsisdnSearch = (TextView) ViewBindings.findChildViewById(view, R.id.customerMsisdnSearch);

                if (customerMsisdnSearch != null) {
                    resourceId = R.id.initiationTimeSearch;

                    TextView initiationTimeSearch = (TextView) ViewBindings.findChildViewById(view, R.id.initiationTimeSearch);

                    if (initiationTimeSearch != null) {
                        resourceId = R.id.linearLayout;

                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);

                        if (linearLayout != null) {
                            resourceId = R.id.searchBtn;

                            Button searchBtn = (Button) ViewBindings.findChildViewById(view, R.id.searchBtn);

                            if (searchBtn != null) {
                                resourceId = R.id.statusMessageSearch;

                                TextView statusMessageSearch = (TextView) ViewBindings.findChildViewById(view, R.id.statusMessageSearch);

                                if (statusMessageSearch != null) {
                                    resourceId = R.id.textView2Search;

                                    EditText textView2Search = (EditText) ViewBindings.findChildViewById(view, R.id.textView2Search);

                                    if (textView2Search != null) {
                                        resourceId = R.id.transactionStatusSearch;

                                        TextView transactionStatusSearch = (TextView) ViewBindings.findChildViewById(view, R.id.transactionStatusSearch);

                                        if (transactionStatusSearch != null) {
                                            resourceId = R.id.transactionTypeSearch;

                                            TextView transactionTypeSearch = (TextView) ViewBindings.findChildViewById(view, R.id.transactionTypeSearch);

                                            if (transactionTypeSearch != null) {
                                                resourceId = R.id.trxIDSearch;

                                                TextView trxIDSearch = (TextView) ViewBindings.findChildViewById(view, R.id.trxIDSearch);

                                                if (trxIDSearch != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // The argument order must match the SearchBinding
                                                    // constructor, since several arguments share the
                                                    // TextView type and a swap would still compile.
                                                    this.binding = new SearchBinding(root, amountSearch, completedTimeSearch, customerMsisdnSearch, initiationTimeSearch, searchBtn, statusMessageSearch, textView2Search, transactionStatusSearch, transactionTypeSearch, trxIDSearch);

                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup above returns null; getResourceName gives the full
        // package-qualified resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the views are not kept while the fragment outlives its view, for
        // example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Safe to dereference because onViewCreated runs only after onCreateView has returned the
        // root and set the binding.
        this.binding.searchBtn.setOnClickListener(new ActionClickListener(1, this));
    }

    /** Creates the factory used for the home view model. */
    private final class ViewModelFactoryHolder extends Lambda implements Function0 {
        public ViewModelFactoryHolder() {
            // The 0 passed to Lambda is the arity of invoke, which takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // A new factory is built each time invoke runs; ViewModelLazy uses it only when the
            // view model is not already in the store.
            return new ViewModelFactory(SearchFragment.this.requireContext());
        }
    }

    /** Returns the fragment that owns the view model. */
    private static final class FragmentProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Always returns the fragment captured at construction, which makes the fragment the
            // store owner for both view models.
            return fragment;
        }
    }

    /** Resolves the view model store owner from its producer. */
    private static final class OwnerProvider extends Lambda implements Function0 {
        private final Function0 ownerProducer;

        public OwnerProvider(FragmentProvider ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // Delegates to the producer; wrapped in kotlin lazy, so in practice this runs once per
            // view model.
            return ownerProducer.invoke();
        }
    }

    /**
     * Supplies the store where ViewModelLazy looks up or keeps the view model; the cast relies on
     * the owner being a ViewModelStoreOwner, which a Fragment is.
     */
    private static final class StoreProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public StoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            return viewModelStore;
        }
    }

    /** Uses the owner's default creation extras, or the empty extras when it has none. */
    private static final class ExtrasProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            // Owners that do not provide a default factory also provide no default extras, so they
            // fall through to the empty extras.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /** Uses the owner's default factory, falling back to the fragment's. */
    private static final class FactoryProvider extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The assignment inside the condition runs only when factoryOwner is non-null, because
            // of short-circuiting. Since the owner here is this fragment, both paths end at the
            // fragment's own default factory.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }
    }
}
