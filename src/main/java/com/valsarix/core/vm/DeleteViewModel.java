/*
 * Ties a DeleteRepository to the view model base type and adds nothing beyond the Application
 * constructor.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.DeleteRepository;

public class DeleteViewModel extends BaseViewModel<DeleteRepository> {

    public DeleteViewModel(@NonNull Application application) {
        super(application);
    }

}
