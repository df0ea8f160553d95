/*
 * Binds the search_result_row layout, a LinearLayout root holding rl_search, searchDescription and
 * searchName, to final fields. inflate builds the tree and passes it to bind. bind checks the
 * three children in that order and either constructs the binding or throws with the first absent
 * id's name.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class SearchResultRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchDescription;

  @NonNull
  public final TextView searchName;

  private SearchResultRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSearch,
      @NonNull TextView searchDescription, @NonNull TextView searchName) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.searchDescription = searchDescription;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens once through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A break leaves id at the failed lookup; a row missing both searchDescription and searchName
    // reports only searchDescription.
    missingId: {
      id = R.id.rl_search;
      // The field is rlSearch but the layout id is rl_search, so renaming the id means changing
      // this R.id reference and not the field.
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.searchDescription;
      TextView searchDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchDescription == null) {
        break missingId;
      }

      id = R.id.searchName;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new SearchResultRowBinding((LinearLayout) rootView, rlSearch, searchDescription,
          searchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
