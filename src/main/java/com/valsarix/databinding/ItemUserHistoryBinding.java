/*
 * Binds the item_user_history layout: a ConstraintLayout root with ten text views, one image and a
 * plain View, each kept in a final public field for the code that fills them. Inflation goes
 * through bind, which resolves the twelve required ids in the order the fields are declared. It
 * builds the holder only when every id is found; otherwise it throws, naming the first absent id.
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

public final class ItemUserHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemTypeTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBorn;

  @NonNull
  public final TextView tvBornText;

  @NonNull
  public final TextView tvFindName;

  @NonNull
  public final TextView tvLib;

  @NonNull
  public final TextView tvLibText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Declared as View, so only View methods are available without a cast; bind looks it up under
   * R.id.view with no narrower type.
   */
  @NonNull
  public final View view;

  private ItemUserHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemType,
      @NonNull TextView itemTypeTitle, @NonNull ImageView ivPic, @NonNull TextView tvBorn,
      @NonNull TextView tvBornText, @NonNull TextView tvFindName, @NonNull TextView tvLib,
      @NonNull TextView tvLibText, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText, @NonNull View view) {
    this.rootView = rootView;
    this.itemType = itemType;
    this.itemTypeTitle = itemTypeTitle;
    this.ivPic = ivPic;
    this.tvBorn = tvBorn;
    this.tvBornText = tvBornText;
    this.tvFindName = tvFindName;
    this.tvLib = tvLib;
    this.tvLibText = tvLibText;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false and attaching happens below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_user_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type_title;
      TextView itemTypeTitle = rootView.findViewById(id);
      if (itemTypeTitle == null) {
        break missingId;
      }

      // iv_pic is also an id in ItemResultBinding and ItemResult2Binding. findViewById searches
      // only inside this rootView's own subtree, so the shared name does not pick up views from
      // those layouts.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = rootView.findViewById(id);
      if (tvBorn == null) {
        break missingId;
      }

      id = R.id.tv_born_text;
      TextView tvBornText = rootView.findViewById(id);
      if (tvBornText == null) {
        break missingId;
      }

      id = R.id.tv_find_name;
      TextView tvFindName = rootView.findViewById(id);
      if (tvFindName == null) {
        break missingId;
      }

      id = R.id.tv_lib;
      TextView tvLib = rootView.findViewById(id);
      if (tvLib == null) {
        break missingId;
      }

      id = R.id.tv_lib_text;
      TextView tvLibText = rootView.findViewById(id);
      if (tvLibText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = rootView.findViewById(id);
      if (tvTimeText == null) {
        break missingId;
      }

      // Last of the twelve lookups; if it fails, every earlier view has been found and the
      // exception names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException rather than the missing-id exception.
      return new ItemUserHistoryBinding((ConstraintLayout) rootView, itemType, itemTypeTitle,
          ivPic, tvBorn, tvBornText, tvFindName, tvLib, tvLibText, tvName, tvTime, tvTimeText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
