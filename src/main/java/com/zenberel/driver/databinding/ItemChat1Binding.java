/*
 * Binds the first chat item layout: a LinearLayout root with three text views exposed as public
 * final fields. The inflate overloads create the view tree and pass it to bind, which looks up the
 * three views by id in order. bind returns a binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing id. The same three ids are also looked up
 * by ItemChat1DialogBinding, each class in its own layout.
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

public final class ItemChat1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChatDispatcherName;

  @NonNull
  public final TextView txtChatUser;

  @NonNull
  public final TextView txtChatUserTime;

  /**
   * Private; it is reached only from bind after every child has been found, so no field is null.
   */
  private ItemChat1Binding(@NonNull LinearLayout rootView, @NonNull TextView txtChatDispatcherName,
      @NonNull TextView txtChatUser, @NonNull TextView txtChatUserTime) {
    this.rootView = rootView;
    this.txtChatDispatcherName = txtChatDispatcherName;
    this.txtChatUser = txtChatUser;
    this.txtChatUserTime = txtChatUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat1Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides the error: if both this view and txt_chat_user are missing, only
      // this id is reported.
      id = R.id.txt_chat_dispatcher_name;
      TextView txtChatDispatcherName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatDispatcherName == null) {
        break missingId;
      }

      id = R.id.txt_chat_user;
      TextView txtChatUser = ViewBindings.findChildViewById(rootView, id);
      if (txtChatUser == null) {
        break missingId;
      }

      id = R.id.txt_chat_user_time;
      TextView txtChatUserTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChatUserTime == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout. Any other root type throws ClassCastException
      // here even though every child was found.
      return new ItemChat1Binding((LinearLayout) rootView, txtChatDispatcherName, txtChatUser,
          txtChatUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
