/*
 * Binds the mine_about layout, a FrameLayout root with a logo ImageView and twelve TextViews, call
 * among them. inflate builds the tree and delegates to bind, which resolves each view by id in a
 * fixed order. bind stops at the first absent view and reports its resource name in a
 * NullPointerException. Only when all thirteen lookups succeed is the binding constructed, so
 * every public field is non-null.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

/**
 * The fields are final and set once in the private constructor, so a binding always reflects one
 * inflated tree; re-inflating needs a new binding.
 */
public final class MineAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView one2;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView three2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title21;

  @NonNull
  public final TextView title22;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView two2;

  private MineAboutBinding(@NonNull FrameLayout rootView, @NonNull TextView call,
      @NonNull ImageView logo, @NonNull TextView one, @NonNull TextView one2,
      @NonNull TextView three, @NonNull TextView three2, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title21, @NonNull TextView title22,
      @NonNull TextView title3, @NonNull TextView two, @NonNull TextView two2) {
    this.rootView = rootView;
    this.call = call;
    this.logo = logo;
    this.one = one;
    this.one2 = one2;
    this.three = three;
    this.three2 = three2;
    this.title1 = title1;
    this.title2 = title2;
    this.title21 = title21;
    this.title22 = title22;
    this.title3 = title3;
    this.two = two;
    this.two2 = two2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching so it gets parent's layout params;
    // addView then attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it
    int id;
    // Lookups run in the order call, logo, one, one2, three, three2, title1, title2, title21,
    // title22, title3, two, two2; since findViewById searches the whole subtree, a view nested at
    // any depth under the root is found.
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one2;
      TextView one2 = rootView.findViewById(id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three2;
      TextView three2 = rootView.findViewById(id);
      if (three2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title21;
      TextView title21 = rootView.findViewById(id);
      if (title21 == null) {
        break missingId;
      }

      id = R.id.title22;
      TextView title22 = rootView.findViewById(id);
      if (title22 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two2;
      TextView two2 = rootView.findViewById(id);
      if (two2 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than a missing-view error.
      return new MineAboutBinding((FrameLayout) rootView, call, logo, one, one2, three, three2,
          title1, title2, title21, title22, title3, two, two2);
    }
    // Reached only through a break, with id set to the failed lookup; if, say, title21 is missing,
    // every view before it has been found and the message names title21, even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
