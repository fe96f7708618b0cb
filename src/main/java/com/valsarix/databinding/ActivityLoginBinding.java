/*
 * Holds references to the views of the activity_login layout: two EditText inputs, a CheckBox,
 * several TextViews, an ImageView and a LinearLayout container. The inflate overloads create the
 * view tree and pass it to bind. bind looks up all eleven IDs in a fixed order and returns a
 * holder only when every one is present; otherwise it throws with the name of the first missing
 * one.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed EditText, so a view of another class under et_phone fails the generic cast in bind.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText tietCode;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private; only bind supplies these arguments, each already checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull CheckBox checkbox, @NonNull EditText etPhone, @NonNull TextView getCode,
      @NonNull ImageView ivBg, @NonNull LinearLayout llPhone, @NonNull TextView login,
      @NonNull EditText tietCode, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.ivBg = ivBg;
    this.llPhone = llPhone;
    this.login = login;
    this.tietCode = tietCode;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the root is added with addView afterwards, so
   * true requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any null lookup leaves this labelled block early and skips the constructor. Example: if
    // bottom, checkbox and et_phone are found but get_code is missing, id stays R.id.get_code, the
    // seven later lookups are skipped, and the exception names get_code.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tiet_code;
      EditText tietCode = rootView.findViewById(id);
      if (tietCode == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bottom, checkbox, etPhone,
          getCode, ivBg, llPhone, login, tietCode, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName produces the package:type/entry form of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
