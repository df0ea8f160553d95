/*
 * Binds the users row layout: a LinearLayout root with a CircleImageView, an inner LinearLayout
 * and two TextViews. Callers get typed fields instead of their own findViewById calls. Inflation
 * and binding run in a fixed order: inflate builds the tree, then bind checks each required child
 * and only then constructs the binding. Any child that cannot be found makes bind throw instead of
 * returning a partly filled object.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LinearLayout linearUserDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameChar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null; the fields are final and set once.
   */
  private LayoutUsersBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull LinearLayout linearUserDetail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameChar) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.linearUserDetail = linearUserDetail;
    this.tvUserName = tvUserName;
    this.tvUserNameChar = tvUserNameChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned View is the layout's own root; attaching afterwards
   * with addView keeps the return value the same whether attachToParent is true or false.
   */
  @NonNull
  public static LayoutUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order civUser, linearUserDetail, tvUserName, tvUserNameChar, and the
    // first null stops the search. If both TextViews are absent, the error names only tvUserName.
    missingId: {
      id = R.id.civUser;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.linearUserDetail;
      LinearLayout linearUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearUserDetail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameChar;
      TextView tvUserNameChar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameChar == null) {
        break missingId;
      }

      return new LayoutUsersBinding((LinearLayout) rootView, civUser, linearUserDetail, tvUserName,
          tvUserNameChar);
    }
    // getResourceName turns the integer ID left in id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
