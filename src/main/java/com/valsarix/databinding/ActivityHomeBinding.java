/*
 * Binds the activity_home layout, a ConstraintLayout holding a ViewPager2 for page content and a
 * MagicIndicator for navigation. The inflate overloads funnel into bind, which requires both views
 * to exist or throws with the missing ID.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contentHome;

  @NonNull
  public final MagicIndicator navigationHome;

  /**
   * Private; bind is the only caller and passes two checked, non-null views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 contentHome,
      @NonNull MagicIndicator navigationHome) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.navigationHome = navigationHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root only if asked, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id left on the missing view. Example: if content_home
    // is missing, navigation_home is never looked up.
    missingId: {
      id = R.id.content_home;
      ViewPager2 contentHome = rootView.findViewById(id);
      if (contentHome == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      MagicIndicator navigationHome = rootView.findViewById(id);
      if (navigationHome == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, contentHome, navigationHome);
    }
    // Turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
