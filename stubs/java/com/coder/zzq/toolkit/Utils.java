// Stand-in for SmartShow's toolkit library (not served here): inflates layouts with the application context.
package com.coder.zzq.toolkit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class Utils {
    public static View inflate(@LayoutRes int layoutRes, ViewGroup viewGroup, boolean attach) {
        return LayoutInflater.from(Toolkit.getContext()).inflate(layoutRes, viewGroup, attach);
    }

    public static View inflate(@LayoutRes int layoutRes, ViewGroup viewGroup) {
        return inflate(layoutRes, viewGroup, viewGroup != null);
    }
}
