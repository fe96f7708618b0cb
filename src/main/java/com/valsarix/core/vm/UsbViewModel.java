/*
 * Ties a UsbRepository to the view model base type and adds nothing beyond the Application
 * constructor.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.UsbRepository;

public class UsbViewModel extends BaseViewModel<UsbRepository> {

    public UsbViewModel(@NonNull Application application) {
        super(application);
    }

}
