/*
 * Holds the inflated item_custom_marker_view_layout, whose RelativeLayout root must contain one
 * TextView with id tvContent. Both inflate overloads end in bind, which throws a
 * NullPointerException naming tvContent if that view is absent and otherwise returns a binding
 * over the root and that label.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemCustomMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemCustomMarkerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_marker_view_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true with a null parent throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMarkerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a root of any other type fails on this cast.
      return new ItemCustomMarkerViewLayoutBinding((RelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
