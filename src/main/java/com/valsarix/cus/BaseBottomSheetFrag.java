/*
 * Base bottom sheet that builds its dialog from a subclass layout, inflating the content view once
 * and keeping it across dialog recreations. On each dialog creation it calls initView and then
 * initListeners, makes the sheet hideable with a transparent container, and after layout sets the
 * peek height to the content's measured height. onStart then forces the expanded state. The host
 * must be an AppCompatActivity because onAttach casts the context. Showing an instance that is
 * already added first removes it, so show can run again.
 */
package com.valsarix.cus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsarix.R;

public abstract class BaseBottomSheetFrag extends BottomSheetDialogFragment {
    public AppCompatActivity activity;
    public Dialog dialog;
    public BottomSheetBehavior behavior;
    public View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host context that is not an AppCompatActivity throws ClassCastException here. The
        // stored activity is what inflates the layout.
        activity = (AppCompatActivity) context;
    }

    public abstract int getLayoutId();//获取Fragment的layoutId

    public abstract void initView();//初始化View and Data

    public void initListeners() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useCustomStyle()) setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme);//设置Dialog的样式
    }

    public boolean useCustomStyle() {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The view is inflated only once per instance, and later dialogs reuse it. initView and
        // initListeners run on every dialog creation, so a shown-again instance observes its new
        // lifecycle.
        if (contentView == null) {
            contentView = View.inflate(activity, getLayoutId(), null);
        }
        initView();
        initListeners();
        dialog.setContentView(contentView);
        // The content view has a parent only after setContentView, so this lookup must come after
        // the previous line.
        behavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        behavior.setHideable(true);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);//设置背景透明
        contentView.post(() -> applyPeekHeight());//延迟获取View实际高度后再设置PeekHeight
        return dialog;
    }

    private void applyPeekHeight() {
        behavior.setPeekHeight(contentView.getHeight());//设置最初status展开后的高度
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    @Override
    public void onStart() {//显示时直接切换到展开状态
        super.onStart();
        // behavior is assigned in onCreateDialog, which the dialog fragment lifecycle runs before
        // onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (this.isAdded()) manager.beginTransaction().remove(this).commit();//已添加时先移除
        super.show(manager, tag);
    }
}
