/*
 * Binds the fragment_manual_work layout, a ConstraintLayout whose seventeen child views become
 * public final fields: six AmountView instances, three EditText fields, two ImageViews, five
 * TextViews and one inner ConstraintLayout. Callers use either inflate overload, which delegates
 * to bind. bind looks up each ID in declaration order and constructs the binding only after all
 * seventeen are found; otherwise it throws, naming the first missing ID.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.AmountView;

public final class FragmentManualWorkBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so the root must be that
   * class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * amountView0 through amountView5 are six separate fields looked up one by one, not an array, so
   * code that treats them as a group must list each one.
   */
  @NonNull
  public final AmountView amountView0;

  @NonNull
  public final AmountView amountView1;

  @NonNull
  public final AmountView amountView2;

  @NonNull
  public final AmountView amountView3;

  @NonNull
  public final AmountView amountView4;

  @NonNull
  public final AmountView amountView5;

  /**
   * Field names are camel-case forms of snake_case layout IDs, for example clAddPic comes from
   * R.id.cl_add_pic and tvReTakePhoto from R.id.tv_re_take_photo; a search of the layout needs the
   * ID form.
   */
  @NonNull
  public final ConstraintLayout clAddPic;

  @NonNull
  public final EditText etCorrectCoe;

  @NonNull
  public final EditText etInfectedNum;

  @NonNull
  public final EditText etTotalNum;

  @NonNull
  public final ImageView icAddPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvReTakePhoto;

  /**
   * Only bind calls this, passing views already checked for null, in the same order as the fields.
   */
  private FragmentManualWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountView amountView0, @NonNull AmountView amountView1,
      @NonNull AmountView amountView2, @NonNull AmountView amountView3,
      @NonNull AmountView amountView4, @NonNull AmountView amountView5,
      @NonNull ConstraintLayout clAddPic, @NonNull EditText etCorrectCoe,
      @NonNull EditText etInfectedNum, @NonNull EditText etTotalNum, @NonNull ImageView icAddPic,
      @NonNull ImageView ivPic, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddPic, @NonNull TextView tvReTakePhoto) {
    this.rootView = rootView;
    this.amountView0 = amountView0;
    this.amountView1 = amountView1;
    this.amountView2 = amountView2;
    this.amountView3 = amountView3;
    this.amountView4 = amountView4;
    this.amountView5 = amountView5;
    this.clAddPic = clAddPic;
    this.etCorrectCoe = etCorrectCoe;
    this.etInfectedNum = etInfectedNum;
    this.etTotalNum = etTotalNum;
    this.icAddPic = icAddPic;
    this.ivPic = ivPic;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddPic = tvAddPic;
    this.tvReTakePhoto = tvReTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters here; attaching, if asked for, is
    // done by the addView call that follows, before bind runs.
    View root = inflater.inflate(R.layout.fragment_manual_work, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can come from anywhere, not just inflate, as long as it is a ConstraintLayout
   * containing all seventeen IDs among itself and its descendants.
   */
  @NonNull
  public static FragmentManualWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.amountView0;
      AmountView amountView0 = rootView.findViewById(R.id.amountView0);
      if (amountView0 == null) {
        break missingId;
      }

      id = R.id.amountView1;
      AmountView amountView1 = rootView.findViewById(R.id.amountView1);
      if (amountView1 == null) {
        break missingId;
      }

      id = R.id.amountView2;
      AmountView amountView2 = rootView.findViewById(R.id.amountView2);
      if (amountView2 == null) {
        break missingId;
      }

      id = R.id.amountView3;
      AmountView amountView3 = rootView.findViewById(R.id.amountView3);
      if (amountView3 == null) {
        break missingId;
      }

      id = R.id.amountView4;
      AmountView amountView4 = rootView.findViewById(R.id.amountView4);
      if (amountView4 == null) {
        break missingId;
      }

      id = R.id.amountView5;
      AmountView amountView5 = rootView.findViewById(R.id.amountView5);
      if (amountView5 == null) {
        break missingId;
      }

      id = R.id.cl_add_pic;
      ConstraintLayout clAddPic = rootView.findViewById(R.id.cl_add_pic);
      if (clAddPic == null) {
        break missingId;
      }

      // The three EditText lookups use the IDs et_correct_coe, et_infected_num and et_total_num; a
      // layout view with one of these IDs but another class fails the assignment with a
      // ClassCastException.
      id = R.id.et_correct_coe;
      EditText etCorrectCoe = rootView.findViewById(R.id.et_correct_coe);
      if (etCorrectCoe == null) {
        break missingId;
      }

      id = R.id.et_infected_num;
      EditText etInfectedNum = rootView.findViewById(R.id.et_infected_num);
      if (etInfectedNum == null) {
        break missingId;
      }

      id = R.id.et_total_num;
      EditText etTotalNum = rootView.findViewById(R.id.et_total_num);
      if (etTotalNum == null) {
        break missingId;
      }

      id = R.id.ic_add_pic;
      ImageView icAddPic = rootView.findViewById(R.id.ic_add_pic);
      if (icAddPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = rootView.findViewById(R.id.tv_add_pic);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_re_take_photo;
      TextView tvReTakePhoto = rootView.findViewById(R.id.tv_re_take_photo);
      if (tvReTakePhoto == null) {
        break missingId;
      }

      // Every local passed here is non-null, so the @NonNull fields hold for the life of the
      // instance.
      return new FragmentManualWorkBinding((ConstraintLayout) rootView, amountView0, amountView1,
          amountView2, amountView3, amountView4, amountView5, clAddPic, etCorrectCoe, etInfectedNum,
          etTotalNum, icAddPic, ivPic, tv1, tv2, tv3, tvAddPic, tvReTakePhoto);
    }
    // If, say, the first five AmountViews are found but amountView5 is not, id equals
    // R.id.amountView5 here and the remaining eleven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
