/*
 * Binds down_load_act, a FrameLayout root with twenty-five required children: text views for
 * buttons, descriptions, titles and a start label, plus image views for a header and icons.
 * inflate builds the tree and hands its root to bind, which looks up every child in field order
 * and stops at the first miss. An instance exists only after all lookups succeed, so every field
 * is non-null for its whole life. Field and lookup order sort ids as text, so button26 comes
 * before button3 and desc226 before desc23.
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

public final class DownLoadActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five button fields are TextViews, not Button widgets; because Button extends TextView, the
   * layout may use either for these ids without a cast failure in bind.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button26;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc22;

  @NonNull
  public final TextView desc226;

  @NonNull
  public final TextView desc23;

  @NonNull
  public final TextView desc24;

  @NonNull
  public final TextView desc25;

  /**
   * The only image field outside the icon group; like the icons it must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView header2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon26;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title26;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Arguments follow the field order exactly. With this many same-typed TextView and ImageView
   * parameters, swapping two still compiles but binds the wrong views, so the call in bind must
   * stay in step with this list.
   */
  private DownLoadActBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull TextView button2, @NonNull TextView button26, @NonNull TextView button3,
      @NonNull TextView button4, @NonNull TextView desc, @NonNull TextView desc2,
      @NonNull TextView desc22, @NonNull TextView desc226, @NonNull TextView desc23,
      @NonNull TextView desc24, @NonNull TextView desc25, @NonNull ImageView header2,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull ImageView icon26,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull TextView start, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView title26, @NonNull TextView title3, @NonNull TextView title4) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.button26 = button26;
    this.button3 = button3;
    this.button4 = button4;
    this.desc = desc;
    this.desc2 = desc2;
    this.desc22 = desc22;
    this.desc226 = desc226;
    this.desc23 = desc23;
    this.desc24 = desc24;
    this.desc25 = desc25;
    this.header2 = header2;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon26 = icon26;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.start = start;
    this.title = title;
    this.title2 = title2;
    this.title26 = title26;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, a narrower type than the View the ViewBinding
    // interface declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DownLoadActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownLoadActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; parent only supplies
    // layout params here and is attached on the next lines if asked.
    View root = inflater.inflate(R.layout.down_load_act, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownLoadActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If both desc24 and title3 are missing, the break fires at
      // desc24 and title3 is never looked up, so the exception names only desc24.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button26;
      TextView button26 = rootView.findViewById(id);
      if (button26 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc22;
      TextView desc22 = rootView.findViewById(id);
      if (desc22 == null) {
        break missingId;
      }

      id = R.id.desc226;
      TextView desc226 = rootView.findViewById(id);
      if (desc226 == null) {
        break missingId;
      }

      id = R.id.desc23;
      TextView desc23 = rootView.findViewById(id);
      if (desc23 == null) {
        break missingId;
      }

      id = R.id.desc24;
      TextView desc24 = rootView.findViewById(id);
      if (desc24 == null) {
        break missingId;
      }

      id = R.id.desc25;
      TextView desc25 = rootView.findViewById(id);
      if (desc25 == null) {
        break missingId;
      }

      id = R.id.header2;
      ImageView header2 = rootView.findViewById(id);
      if (header2 == null) {
        break missingId;
      }

      // Image lookups assign to ImageView; an icon id placed on a non-image widget throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon26;
      ImageView icon26 = rootView.findViewById(id);
      if (icon26 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      // start sits between the icon and title groups because the order is alphabetical, not by
      // position on screen.
      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title26;
      TextView title26 = rootView.findViewById(id);
      if (title26 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // Only reached after twenty-five successful lookups; the cast makes a root that is not a
      // FrameLayout throw ClassCastException.
      return new DownLoadActBinding((FrameLayout) rootView, button, button2, button26, button3,
          button4, desc, desc2, desc22, desc226, desc23, desc24, desc25, header2, icon, icon2,
          icon26, icon3, icon4, icon5, start, title, title2, title26, title3, title4);
    }
    // For a missing desc24, the message reads like "Missing required view with ID:
    // com.valsarix:id/desc24", with the package part taken from the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
