package com.telrebex.timecounter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.content_main, bound through ActivityMainBinding's include; its only
 * child is the nav host fragment, which is not bound.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null from a caller fails here with the argument's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast holds only while the layout root is a FrameLayout; another root type throws
    // ClassCastException.
    return new ContentMainBinding((FrameLayout) rootView);
  }
}
