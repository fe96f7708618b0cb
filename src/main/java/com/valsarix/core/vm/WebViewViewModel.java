/*
 * Ties a WebRepository to the view model base type and defines nothing beyond the Application
 * constructor.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.WebRepository;

public class WebViewViewModel extends BaseViewModel<WebRepository> {

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }

}
