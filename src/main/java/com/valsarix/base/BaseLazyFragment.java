/*
 * Fragment base that, unlike BaseFragment, wraps its root in a status holder at once and shows
 * loading before returning the view. Data work is deferred: initData and lazyLoadData run on the
 * first onResume after each view creation.
 */
package com.valsarix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lib.event.AutoRegister;
import app.lib.event.BusRegistry;
import app.lib.status.StatusManager;
import app.lib.util.GenericUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseLazyFragment<T extends BaseViewModel, V extends ViewBinding> extends BaseFragment<T, V> {
    public boolean isFirstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset for each view, so a recreated view loads its data again on the next resume.
        isFirstLoad = true;
        // Set again here, since onDestroyView clears it while the fragment stays attached.
        activity = requireActivity();
        initViewModel();
        Class bindingClass = (Class) GenericUtils.getGenericClass(this, 1);
        try {
            Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (V) inflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        rootView = binding.getRoot();
        // The holder is built eagerly around rootView, so the lazy initLoadingStatusView path
        // finds it already set.
        StatusManager.StatusHolder statusHolder = StatusManager.getInstance().attachToView(rootView);
        statusHolder.setStatusBean(getStatusBean());
        statusHolder.setRetryListener(BaseLazyFragment.this::onLoadRetry);
        holder = statusHolder;
        showLoading();
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            BusRegistry.register(this);
        }
        // The holder's root is returned instead of rootView, so the fragment manager attaches the
        // status layer.
        return holder.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            initData();
            lazyLoadData();
            // Cleared after both loads, so later resumes, for example on returning from another
            // screen, skip them.
            isFirstLoad = false;
        }
    }

    public abstract void initData();

    public abstract void lazyLoadData();

    @Override
    public void onLoadRetry() {

    }

}
