/*
 * Wraps the result_header layout so callers reach its seventeen named child views through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every child by id in a fixed order, then passes them, with the root
 * cast to ConstraintLayout, to the private constructor. The binding holds only these references,
 * and a layout lacking any required id makes bind throw instead of returning a partly filled
 * binding.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ResultHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and read through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Each public view field is non-null once construction succeeds, because bind calls the
   * constructor only after every lookup returned a view.
   */
  @NonNull
  public final TextView tv104Level;

  @NonNull
  public final TextView tv115Level;

  @NonNull
  public final TextView tv12Index;

  @NonNull
  public final TextView tv13Happen;

  @NonNull
  public final TextView tv14Percentage;

  @NonNull
  public final TextView tv15Correct;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2Time;

  @NonNull
  public final TextView tv3jiaozheng;

  @NonNull
  public final TextView tv4ToalNo;

  @NonNull
  public final TextView tv5SickNo;

  @NonNull
  public final TextView tv60Level;

  @NonNull
  public final TextView tv71Level;

  @NonNull
  public final TextView tv82Level;

  @NonNull
  public final TextView tv93Level;

  @NonNull
  public final TextView tvNoPic;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null rule for
   * every field.
   */
  private ResultHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tv104Level, @NonNull TextView tv115Level, @NonNull TextView tv12Index,
      @NonNull TextView tv13Happen, @NonNull TextView tv14Percentage, @NonNull TextView tv15Correct,
      @NonNull TextView tv1Title, @NonNull TextView tv2Time, @NonNull TextView tv3jiaozheng,
      @NonNull TextView tv4ToalNo, @NonNull TextView tv5SickNo, @NonNull TextView tv60Level,
      @NonNull TextView tv71Level, @NonNull TextView tv82Level, @NonNull TextView tv93Level,
      @NonNull TextView tvNoPic) {
    this.rootView = rootView;
    this.rl = rl;
    this.tv104Level = tv104Level;
    this.tv115Level = tv115Level;
    this.tv12Index = tv12Index;
    this.tv13Happen = tv13Happen;
    this.tv14Percentage = tv14Percentage;
    this.tv15Correct = tv15Correct;
    this.tv1Title = tv1Title;
    this.tv2Time = tv2Time;
    this.tv3jiaozheng = tv3jiaozheng;
    this.tv4ToalNo = tv4ToalNo;
    this.tv5SickNo = tv5SickNo;
    this.tv60Level = tv60Level;
    this.tv71Level = tv71Level;
    this.tv82Level = tv82Level;
    this.tv93Level = tv93Level;
    this.tvNoPic = tvNoPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the root are not resolved against any
   * container.
   */
  @NonNull
  public static ResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the actual attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.result_header, parent, false);
    // When true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree and fails fast on the first missing child.
   */
  @NonNull
  public static ResultHeaderBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw only with id set to the view that was not found. For example, if tv2time is absent,
    // the lookups for rl through tv1title succeed, id is R.id.tv2time, and the message names that
    // resource.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv104level;
      TextView tv104Level = rootView.findViewById(id);
      if (tv104Level == null) {
        break missingId;
      }

      id = R.id.tv115level;
      TextView tv115Level = rootView.findViewById(id);
      if (tv115Level == null) {
        break missingId;
      }

      id = R.id.tv12index;
      TextView tv12Index = rootView.findViewById(id);
      if (tv12Index == null) {
        break missingId;
      }

      id = R.id.tv13happen;
      TextView tv13Happen = rootView.findViewById(id);
      if (tv13Happen == null) {
        break missingId;
      }

      id = R.id.tv14percentage;
      TextView tv14Percentage = rootView.findViewById(id);
      if (tv14Percentage == null) {
        break missingId;
      }

      id = R.id.tv15correct;
      TextView tv15Correct = rootView.findViewById(id);
      if (tv15Correct == null) {
        break missingId;
      }

      id = R.id.tv1title;
      TextView tv1Title = rootView.findViewById(id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv2time;
      TextView tv2Time = rootView.findViewById(id);
      if (tv2Time == null) {
        break missingId;
      }

      id = R.id.tv3jiaozheng;
      TextView tv3jiaozheng = rootView.findViewById(id);
      if (tv3jiaozheng == null) {
        break missingId;
      }

      id = R.id.tv4toalNo;
      TextView tv4ToalNo = rootView.findViewById(id);
      if (tv4ToalNo == null) {
        break missingId;
      }

      id = R.id.tv5sickNo;
      TextView tv5SickNo = rootView.findViewById(id);
      if (tv5SickNo == null) {
        break missingId;
      }

      id = R.id.tv60level;
      TextView tv60Level = rootView.findViewById(id);
      if (tv60Level == null) {
        break missingId;
      }

      id = R.id.tv71level;
      TextView tv71Level = rootView.findViewById(id);
      if (tv71Level == null) {
        break missingId;
      }

      id = R.id.tv82level;
      TextView tv82Level = rootView.findViewById(id);
      if (tv82Level == null) {
        break missingId;
      }

      id = R.id.tv93level;
      TextView tv93Level = rootView.findViewById(id);
      if (tv93Level == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ResultHeaderBinding((ConstraintLayout) rootView, rl, tv104Level, tv115Level,
          tv12Index, tv13Happen, tv14Percentage, tv15Correct, tv1Title, tv2Time, tv3jiaozheng,
          tv4ToalNo, tv5SickNo, tv60Level, tv71Level, tv82Level, tv93Level, tvNoPic);
    }
    // Turns the numeric id back into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
