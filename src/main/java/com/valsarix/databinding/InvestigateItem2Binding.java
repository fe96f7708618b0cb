/*
 * Wraps investigate_item2, a ConstraintLayout whose count and pdName TextViews and image ImageView
 * are exposed as typed fields. inflate turns the layout into views, optionally adds them to a
 * parent, then calls bind. bind looks up the three children in turn. It returns a binding holding
 * all of them or throws a NullPointerException with the name of the first ID it could not find.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InvestigateItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pdName;

  private InvestigateItem2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView image, @NonNull TextView pdName) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.pdName = pdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestigateItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestigateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only attach; passing attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.investigate_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestigateItem2Binding bind(@NonNull View rootView) {
    int id;
    // The order is count, image, pdName; if image is missing, id holds R.id.image when the break
    // reaches the throw, whether or not pdName exists.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pdName;
      TextView pdName = rootView.findViewById(id);
      if (pdName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InvestigateItem2Binding((ConstraintLayout) rootView, count, image, pdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
