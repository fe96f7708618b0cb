/*
 * Activity bound to UsbViewModel and its camera layout; neither setup hook adds views or
 * observers.
 */
package com.valsarix.core.view;

import android.os.Bundle;

import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.UsbViewModel;
import com.valsarix.databinding.UsbCameraActBinding;

public class UsbCameraAct extends BaseActivity<UsbViewModel, UsbCameraActBinding> {
    @Override
    public void dataObserver() {

    }

    @Override
    public void initViews(Bundle bundle) {

    }

}
