/*
 * Binds the popup_bottom layout: a ConstraintLayout root holding five RelativeLayouts, six
 * TextViews and one EditText. inflate builds the tree and delegates to bind, which resolves the
 * twelve views by id one after another. bind aborts at the first missing id with a
 * NullPointerException carrying its resource name. A binding is only built when every lookup
 * succeeds, so each public field is non-null.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class PopupBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bornSelect;

  @NonNull
  public final RelativeLayout bornText;

  @NonNull
  public final TextView bornTime;

  @NonNull
  public final EditText etBornTime;

  @NonNull
  public final RelativeLayout field;

  @NonNull
  public final TextView fieldType;

  @NonNull
  public final RelativeLayout pdSelect;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCorpName;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvHappened;

  /**
   * Parameter order matches the order in which bind looks the views up and passes them; the
   * constructor only stores them and does no checks.
   */
  private PopupBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bornSelect, @NonNull RelativeLayout bornText,
      @NonNull TextView bornTime, @NonNull EditText etBornTime, @NonNull RelativeLayout field,
      @NonNull TextView fieldType, @NonNull RelativeLayout pdSelect,
      @NonNull RelativeLayout rlCrop, @NonNull TextView tvComplete, @NonNull TextView tvCorpName,
      @NonNull TextView tvDisease, @NonNull TextView tvHappened) {
    this.rootView = rootView;
    this.bornSelect = bornSelect;
    this.bornText = bornText;
    this.bornTime = bornTime;
    this.etBornTime = etBornTime;
    this.field = field;
    this.fieldType = fieldType;
    this.pdSelect = pdSelect;
    this.rlCrop = rlCrop;
    this.tvComplete = tvComplete;
    this.tvCorpName = tvCorpName;
    this.tvDisease = tvDisease;
    this.tvHappened = tvHappened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so it gets parent's layout params, but is not attached; the
    // next step calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it
    int id;
    // Resource ids here use both camelCase and snake_case names (bornSelect, et_born_time), while
    // the fields are all camelCase, so a field name does not always equal its id.
    missingId: {
      id = R.id.bornSelect;
      RelativeLayout bornSelect = rootView.findViewById(id);
      if (bornSelect == null) {
        break missingId;
      }

      id = R.id.bornText;
      RelativeLayout bornText = rootView.findViewById(id);
      if (bornText == null) {
        break missingId;
      }

      id = R.id.bornTime;
      TextView bornTime = rootView.findViewById(id);
      if (bornTime == null) {
        break missingId;
      }

      id = R.id.et_born_time;
      // findViewById is generic, so the EditText type comes from this variable; a view with this
      // id of another type fails with ClassCastException, not the missing-view error.
      EditText etBornTime = rootView.findViewById(id);
      if (etBornTime == null) {
        break missingId;
      }

      id = R.id.field;
      RelativeLayout field = rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.fieldType;
      TextView fieldType = rootView.findViewById(id);
      if (fieldType == null) {
        break missingId;
      }

      id = R.id.pdSelect;
      RelativeLayout pdSelect = rootView.findViewById(id);
      if (pdSelect == null) {
        break missingId;
      }

      id = R.id.rl_crop;
      RelativeLayout rlCrop = rootView.findViewById(id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_corp_name;
      TextView tvCorpName = rootView.findViewById(id);
      if (tvCorpName == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_happened;
      TextView tvHappened = rootView.findViewById(id);
      if (tvHappened == null) {
        break missingId;
      }

      return new PopupBottomBinding((ConstraintLayout) rootView, bornSelect, bornText, bornTime,
          etBornTime, field, fieldType, pdSelect, rlCrop, tvComplete, tvCorpName, tvDisease,
          tvHappened);
    }
    // Only reached by a break, so id is the first id in lookup order whose view is absent: with
    // every view up to tv_corp_name present and tv_disease missing, the message names tv_disease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
