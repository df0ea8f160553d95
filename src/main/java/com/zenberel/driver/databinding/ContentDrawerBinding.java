/*
 * Holds the views of the content_drawer layout under a RelativeLayout root: a RecyclerView, a
 * CardView, a LinearLayout and two FrameLayouts. bind locates these five children by ID in a fixed
 * order and passes them to the private constructor, and both inflate methods end in bind, so every
 * instance comes out fully populated. A missing child stops construction with an exception naming
 * its ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ContentDrawerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns this same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearFragmentHomeBottom;

  /**
   * Declared as CardView, so the view with ID Rel_fragment_home_bottom must be a CardView, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView RelFragmentHomeBottom;

  @NonNull
  public final RecyclerView carListRecyclerView;

  @NonNull
  public final FrameLayout frameContentDrawer;

  @NonNull
  public final FrameLayout frameTopSheet;

  private ContentDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearFragmentHomeBottom, @NonNull CardView RelFragmentHomeBottom,
      @NonNull RecyclerView carListRecyclerView, @NonNull FrameLayout frameContentDrawer,
      @NonNull FrameLayout frameTopSheet) {
    this.rootView = rootView;
    this.LinearFragmentHomeBottom = LinearFragmentHomeBottom;
    this.RelFragmentHomeBottom = RelFragmentHomeBottom;
    this.carListRecyclerView = carListRecyclerView;
    this.frameContentDrawer = frameContentDrawer;
    this.frameTopSheet = frameTopSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false so that the returned view is the layout root, which bind needs.
   * When attachToParent is true, the root is then added to parent.
   */
  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Example: if frame_content_drawer is absent, the first three lookups succeed and the fourth
    // breaks with id set to R.id.frame_content_drawer. frame_top_sheet is never checked, and the
    // message names frame_content_drawer.
    missingId: {
      id = R.id.Linear_fragment_home_bottom;
      LinearLayout LinearFragmentHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearFragmentHomeBottom == null) {
        break missingId;
      }

      id = R.id.Rel_fragment_home_bottom;
      CardView RelFragmentHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (RelFragmentHomeBottom == null) {
        break missingId;
      }

      id = R.id.carListRecyclerView;
      RecyclerView carListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carListRecyclerView == null) {
        break missingId;
      }

      id = R.id.frame_content_drawer;
      FrameLayout frameContentDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameContentDrawer == null) {
        break missingId;
      }

      id = R.id.frame_top_sheet;
      FrameLayout frameTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (frameTopSheet == null) {
        break missingId;
      }

      return new ContentDrawerBinding((RelativeLayout) rootView, LinearFragmentHomeBottom,
          RelFragmentHomeBottom, carListRecyclerView, frameContentDrawer, frameTopSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
