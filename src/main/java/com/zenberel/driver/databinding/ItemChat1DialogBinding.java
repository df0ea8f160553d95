/*
 * Binds item_chat_1_dialog, a LinearLayout root holding three text views under the same ids that
 * ItemChat1Binding uses. inflate creates the tree and hands it to bind, which finds each view by
 * id in a fixed order. bind either builds the binding with all three views or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemChat1DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChatDispatcherName;

  @NonNull
  public final TextView txtChatUser;

  @NonNull
  public final TextView txtChatUserTime;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ItemChat1DialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChatDispatcherName, @NonNull TextView txtChatUser,
      @NonNull TextView txtChatUserTime) {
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
  public static ItemChat1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. The addView below then attaches it, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat1DialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Looked up first; if it is missing, the error names this id and the other two are not
      // checked.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ItemChat1DialogBinding((LinearLayout) rootView, txtChatDispatcherName, txtChatUser,
          txtChatUserTime);
    }
    // The message holds the full resource name of the id left by the failed lookup, for example
    // one ending in id/txt_chat_user_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
