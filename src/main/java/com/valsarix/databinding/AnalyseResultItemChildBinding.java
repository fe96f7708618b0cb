/*
 * Binds the analyse_result_item_child layout: inflate creates the tree from the resource, and bind
 * finds its two TextViews by id. bind wraps them with the LinearLayout root in an immutable
 * binding, or throws naming the first view it cannot find.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class AnalyseResultItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found both TextViews.
   */
  private AnalyseResultItemChildBinding(@NonNull LinearLayout rootView, @NonNull TextView text3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.text3 = text3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyseResultItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyseResultItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root proper layout params while still returning the root
    // itself for bind.
    View root = inflater.inflate(R.layout.analyse_result_item_child, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyseResultItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed; the first null breaks out with id still set to the missing view's
    // id.
    missingId: {
      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new AnalyseResultItemChildBinding((LinearLayout) rootView, text3, tvTitle);
    }
    // Only reached through a break; getResourceName gives the missing id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
