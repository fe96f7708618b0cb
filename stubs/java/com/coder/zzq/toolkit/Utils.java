// Stand-in for SmartShow's toolkit library (not served here): inflates layouts with the application context.
package com.coder.zzq.toolkit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class Utils {
    /** Attaches to viewGroup when there is one. */
    public static View inflate(@LayoutRes int layoutRes, ViewGroup viewGroup) {
        return LayoutInflater.from(Toolkit.getContext()).inflate(layoutRes, viewGroup, viewGroup != null);
    }
}
