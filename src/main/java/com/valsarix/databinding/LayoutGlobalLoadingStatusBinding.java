/*
 * Binds layout_global_loading_status, whose only required child is the TextView with ID text
 * inside a ConstraintLayout root. bind returns from inside the labeled block on success, so
 * leaving the block always means the lookup failed and an exception follows.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class LayoutGlobalLoadingStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    private LayoutGlobalLoadingStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when attachToParent is true; addView below attaches
        // it, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_global_loading_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGlobalLoadingStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            // The test is inverted compared with the other bind methods: success returns at once,
            // and the break below runs only when the text view is absent.
            if (text != null) {
                return new LayoutGlobalLoadingStatusBinding((ConstraintLayout) rootView, text);
            }
            break missingId;
        }
        // id can only be R.id.text here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
