/*
 * Binds the delete_acount layout. inflate creates the view tree; bind checks that seven child
 * views exist under the root and stores them in public final fields next to the root. Lookups run
 * once, in the fixed order avatar, avatarImg, exit, name, nickName, tv, version, so a layout
 * lacking several ids reports only the earliest in that order. The root must be a LinearLayout,
 * since bind casts it before building the instance.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class DeleteAcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar and name are typed as LinearLayout containers; if the layout gives either id to another
   * widget type, the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView version;

  private DeleteAcountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatar,
      @NonNull ImageView avatarImg, @NonNull TextView exit, @NonNull LinearLayout name,
      @NonNull TextView nickName, @NonNull TextView tv, @NonNull TextView version) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarImg = avatarImg;
    this.exit = exit;
    this.name = name;
    this.nickName = nickName;
    this.tv = tv;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back here because attachToParent is passed as false, and
    // bind relies on that to search the right tree.
    View root = inflater.inflate(R.layout.delete_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAcountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      LinearLayout avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the new instance
      // is set.
      return new DeleteAcountBinding((LinearLayout) rootView, avatar, avatarImg, exit, name,
          nickName, tv, version);
    }
    // id still holds the value assigned just before the failed lookup, so the name fetched here
    // matches the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
