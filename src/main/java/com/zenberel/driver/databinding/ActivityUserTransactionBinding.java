/*
 * Binds the activity_user_transaction layout, whose root must be a FrameLayout, to typed fields
 * for its search box, search icon, list and not-found text. inflate builds the view tree and
 * passes its root to bind. bind looks up the four children in order and throws, naming the id,
 * when the first one is missing.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityUserTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Not a child lookup: bind sets it to the root view, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivUserSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  private ActivityUserTransactionBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivUserSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivUserSearch = ivUserSearch;
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the new root, which bind
    // needs, while attachment happens on the next lines; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast here rather than searched for; a root of any other type throws
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ivUserSearch;
      ImageView ivUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      return new ActivityUserTransactionBinding((FrameLayout) rootView, etSearch, frameLayout,
          ivUserSearch, recyclerView, tvNotFound);
    }
    // Reached only by a break, so id is the first of the four ids whose lookup returned null;
    // later ids were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
