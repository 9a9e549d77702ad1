/*
 * Binds the second fragment's layout: a constraint root with an ad view, a button and three
 * text-input fields for name, date and colour. inflate builds the tree and hands it to bind, which
 * collects the children in order and throws, naming the first absent id. The resulting fields give
 * callers direct access to the inputs.
 */
package com.telrebex.timecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.telrebex.timecounter.R;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewSecond;

  @NonNull
  public final Button buttonSecond;

  /**
   * Refers to the root itself, so cstSecond and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout cstSecond;

  @NonNull
  public final TextInputLayout txtColor;

  @NonNull
  public final TextInputLayout txtDate;

  @NonNull
  public final TextInputLayout txtName;

  private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewSecond,
      @NonNull Button buttonSecond, @NonNull ConstraintLayout cstSecond,
      @NonNull TextInputLayout txtColor, @NonNull TextInputLayout txtDate,
      @NonNull TextInputLayout txtName) {
    this.rootView = rootView;
    this.adViewSecond = adViewSecond;
    this.buttonSecond = buttonSecond;
    this.cstSecond = cstSecond;
    this.txtColor = txtColor;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      AdView adViewSecond = ViewBindings.findChildViewById(rootView, R.id.adViewSecond);
      if (adViewSecond == null) {
        id = R.id.adViewSecond;
        break missingId;
      }

      // The field name differs from the id here: buttonSecond is found under button_second.
      Button buttonSecond = ViewBindings.findChildViewById(rootView, R.id.button_second);
      if (buttonSecond == null) {
        id = R.id.button_second;
        break missingId;
      }

      // cstSecond is the root itself, taken by cast rather than by a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the ad view and the button were
      // already found.
      ConstraintLayout cstSecond = (ConstraintLayout) rootView;

      TextInputLayout txtColor = ViewBindings.findChildViewById(rootView, R.id.txtColor);
      if (txtColor == null) {
        id = R.id.txtColor;
        break missingId;
      }

      TextInputLayout txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
      if (txtDate == null) {
        id = R.id.txtDate;
        break missingId;
      }

      // This is the last of the checks. With both txtDate and txtName absent, only txtDate appears
      // in the error.
      TextInputLayout txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      return new FragmentSecondBinding((ConstraintLayout) rootView, adViewSecond, buttonSecond,
          cstSecond, txtColor, txtDate, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
