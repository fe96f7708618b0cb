/*
 * Base fragment that creates its ViewModel and ViewBinding from its type arguments in
 * onCreateView, then runs initView, dataObserver and onCreateViewBundle. Event bus registration
 * follows the view: when the class carries AutoRegister, it is made in onCreateView and undone in
 * onDestroyView. The show methods build the loading-status holder lazily around rootView or a
 * custom root, and the holder is dropped together with the view.
 */
package com.valsarix.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.valsarix.net_work.bean.StatusBean;

import app.lib.event.AutoRegister;
import app.lib.event.BusRegistry;
import app.lib.status.StatusManager;
import app.lib.util.GenericUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseFragment<T extends BaseViewModel, V extends ViewBinding> extends Fragment {
    /**
     * Set in onAttach and again in onCreateView; it is null after onDestroyView or onDetach.
     */
    public FragmentActivity activity;
    public V binding;
    public View rootView;
    public T mViewModel;
    private boolean isActivity = false;
    public StatusManager.StatusHolder holder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set again here, since onDestroyView clears it while the fragment stays attached.
        activity = requireActivity();
        // mViewModel survives onDestroyView, so a recreated view keeps the existing ViewModel
        // instead of fetching it again.
        initViewModel();
        // Type argument 1 must resolve to a binding class with a static inflate(LayoutInflater),
        // and any reflection failure is rethrown.
        Class bindingClass = (Class) GenericUtils.getGenericClass(this, 1);
        try {
            Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The binding is inflated without a parent, and the fragment manager attaches the
            // returned root to the container.
            binding = (V) inflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        rootView = binding.getRoot();
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            BusRegistry.register(this);
        }
        // Subclass hooks run after binding, rootView and bus registration are in place.
        initView(savedInstanceState);
        dataObserver();
        onCreateViewBundle(savedInstanceState);
        return rootView;
    }

    public void onCreateViewBundle(Bundle savedInstanceState) {

    }

    public void initViewModel() {
        Class viewModelClass = (Class) GenericUtils.getGenericClass(this, 0);
        if (viewModelClass != null && mViewModel == null) {
            // The store owner defaults to this fragment; overriding getViewModelOwner to return,
            // for example, the activity shares one ViewModel between fragments.
            mViewModel = (T) new ViewModelProvider(getViewModelOwner()).get(viewModelClass);
        }
    }

    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    public void initView(Bundle savedInstanceState) {

    }

    public void dataObserver() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a fragment whose view is recreated
        // registers once for each view.
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            BusRegistry.unregister(this);
        }
        activity = null;
        rootView = null;
        // The holder wraps this root; a new view needs a holder of its own.
        holder = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        rootView = null;
    }

    /**
     * 初始化LoadingStatusView
     */
    public void initLoadingStatusView() {
        if (holder == null) {
            // Without a custom root, the status views wrap rootView; while rootView is null no
            // holder is made and the show methods return silently. onDestroyView drops the holder,
            // so a recreated view gets a new one.
            if (getStatusRootView() == null) {
                if (rootView != null) {
                    StatusManager.StatusHolder statusHolder = StatusManager.getInstance().attachToView(rootView);
                    statusHolder.setStatusBean(getStatusBean());
                    // Both retry routes end in onLoadRetry.
                    statusHolder.setRetryListener(BaseFragment.this::retryFromRoot);
                    holder = statusHolder;
                }
            } else {
                StatusManager.StatusHolder statusHolder = StatusManager.getInstance().attachToView(getStatusRootView());
                statusHolder.setStatusBean(getStatusBean());
                statusHolder.setRetryListener(BaseFragment.this::retryFromStatusRoot);
                holder = statusHolder;
            }
        }
    }

    private void retryFromRoot() {
        onLoadRetry();
    }

    private void retryFromStatusRoot() {
        onLoadRetry();
    }

    public void onLoadRetry() {

    }


    /**
     * A non-null view returned here makes the holder wrap that view instead of rootView; it is
     * consulted each time a holder is built.
     */
    public View getStatusRootView() {
        return null;
    }

    public StatusBean getStatusBean() {
        return null;
    }

    /**
     * Returns without effect when no holder could be made, that is, before onCreateView or after
     * onDestroyView when there is no custom root.
     */
    public void showLoading() {
        initLoadingStatusView();
        if (holder == null) {
            return;
        }

        holder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusView();
        if (holder == null) {
            return;
        }


        holder.showSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusView();
        if (holder == null) {
            return;
        }
        holder.showFailed();
    }

    public void showEmpty() {
        initLoadingStatusView();
        if (holder == null) {
            return;
        }
        holder.showEmpty();
    }

}
