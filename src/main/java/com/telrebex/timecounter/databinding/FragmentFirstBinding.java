/*
 * Binds the first fragment's layout: a constraint root holding an ad view, an add button, a
 * recycler view of counters and a group made of a layout, an image, a title and a description.
 * Callers inflate it, read these fields to fill the list or the other views, and use getRoot as
 * the fragment's view. bind checks that all seven children exist before building the object, so no
 * field of a returned binding is null.
 */
package com.telrebex.timecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrebex.timecounter.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewFirst;

  @NonNull
  public final FloatingActionButton btnAddCounter;

  @NonNull
  public final TextView noDataDes;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final RecyclerView rcyViewCounters;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewFirst,
      @NonNull FloatingActionButton btnAddCounter, @NonNull TextView noDataDes,
      @NonNull ImageView noDataImg, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTitle, @NonNull RecyclerView rcyViewCounters) {
    this.rootView = rootView;
    this.adViewFirst = adViewFirst;
    this.btnAddCounter = btnAddCounter;
    this.noDataDes = noDataDes;
    this.noDataImg = noDataImg;
    this.noDataLayout = noDataLayout;
    this.noDataTitle = noDataTitle;
    this.rcyViewCounters = rcyViewCounters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. The root is attached below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups go in field order, and the first absent id ends the block. For example, a layout
      // lacking both btnAddCounter and rcyViewCounters reports btnAddCounter.
      AdView adViewFirst = ViewBindings.findChildViewById(rootView, R.id.adViewFirst);
      if (adViewFirst == null) {
        id = R.id.adViewFirst;
        break missingId;
      }

      FloatingActionButton btnAddCounter = ViewBindings.findChildViewById(rootView, R.id.btnAddCounter);
      if (btnAddCounter == null) {
        id = R.id.btnAddCounter;
        break missingId;
      }

      TextView noDataDes = ViewBindings.findChildViewById(rootView, R.id.noDataDes);
      if (noDataDes == null) {
        id = R.id.noDataDes;
        break missingId;
      }

      ImageView noDataImg = ViewBindings.findChildViewById(rootView, R.id.noDataImg);
      if (noDataImg == null) {
        id = R.id.noDataImg;
        break missingId;
      }

      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, R.id.noDataLayout);
      if (noDataLayout == null) {
        id = R.id.noDataLayout;
        break missingId;
      }

      TextView noDataTitle = ViewBindings.findChildViewById(rootView, R.id.noDataTitle);
      if (noDataTitle == null) {
        id = R.id.noDataTitle;
        break missingId;
      }

      // The recycler is looked up last, so a layout missing only this view still runs all six
      // earlier lookups before failing.
      RecyclerView rcyViewCounters = ViewBindings.findChildViewById(rootView, R.id.rcyViewCounters);
      if (rcyViewCounters == null) {
        id = R.id.rcyViewCounters;
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after every child was found, so
      // a missing child is reported before a wrong root type.
      return new FragmentFirstBinding((ConstraintLayout) rootView, adViewFirst, btnAddCounter,
          noDataDes, noDataImg, noDataLayout, noDataTitle, rcyViewCounters);
    }
    // Translates the id to its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
