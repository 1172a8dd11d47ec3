/*
 * Gives fragments the same setup as AppBaseActivity, split over two lifecycle callbacks.
 * onCreateView inflates the layout id from initContentView and builds the binding through
 * AppBaseActivity.createBinding. onViewCreated then gets the view model and runs initData and
 * initViewObservable, so binding is already set when those run.
 */
package com.brivofen.kuka.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * The fragment form of AppBaseActivity: the binding is made with the view, the view model,
 * initData and initViewObservable follow once the view exists.
 */
public abstract class AppBaseFragment<V, VM extends ViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the root detached: the fragment manager adds the returned view to
        // container itself, and attaching it here as well would add it twice.
        View root = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        // createBinding reads the first type argument of getClass().getGenericSuperclass(), so a
        // subclass must extend AppBaseFragment directly and name a concrete binding class.
        binding = AppBaseActivity.createBinding(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void initData();

    public abstract void initViewObservable();
}
