/*
 * Wraps investigate_item1, a FrameLayout with one TextView, cropName. inflate builds the view and
 * calls bind. bind looks up cropName and either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InvestigateItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cropName;

  private InvestigateItem1Binding(@NonNull FrameLayout rootView, @NonNull TextView cropName) {
    this.rootView = rootView;
    this.cropName = cropName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestigateItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestigateItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, keeps attachment to a
    // single step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.investigate_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestigateItem1Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw means cropName was not found under the root.
    missingId: {
      id = R.id.cropName;
      TextView cropName = rootView.findViewById(id);
      if (cropName == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout and throws ClassCastException otherwise.
      return new InvestigateItem1Binding((FrameLayout) rootView, cropName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
