package com.brivofen.kuka.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen: inflates the layout that initContentView names, wraps it in the binding class V,
 * then takes the view model from initViewModel and runs initData and initViewObservable.
 */
public abstract class AppBaseActivity<V, VM extends ViewModel> extends FragmentActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(initContentView(savedInstanceState), null);
        setContentView(root);
        binding = createBinding(getClass(), root);
        viewModel = initViewModel();
        initData();
        initViewObservable();
    }

    /**
     * Builds the binding named by the first type argument of the screen's superclass from the
     * inflated root view.
     */
    @SuppressWarnings("unchecked")
    static <V> V createBinding(Class<?> screen, View root) {
        Type type = ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (V) ((Class<?>) type).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type, e);
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void initData();

    public abstract void initViewObservable();
}
