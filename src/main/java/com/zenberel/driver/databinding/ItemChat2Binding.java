/*
 * Binds the second chat item layout: a LinearLayout root with an ImageView and two TextViews,
 * exposed as public final fields. inflate builds the view and passes it to bind, which finds each
 * child by id in order. bind returns a binding only if all three exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemChat2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatSent;

  @NonNull
  public final TextView txtChatDriver;

  @NonNull
  public final TextView txtChatDriverTime;

  /**
   * Private; bind is its only caller and passes only views it has confirmed are non-null.
   */
  private ItemChat2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgChatSent,
      @NonNull TextView txtChatDriver, @NonNull TextView txtChatDriverTime) {
    this.rootView = rootView;
    this.imgChatSent = imgChatSent;
    this.txtChatDriver = txtChatDriver;
    this.txtChatDriverTime = txtChatDriverTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, so the root has
    // no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_2, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_chat_sent;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // the missing-view error.
      ImageView imgChatSent = ViewBindings.findChildViewById(rootView, id);
      if (imgChatSent == null) {
        break missingId;
      }

      id = R.id.txt_chat_driver;
      TextView txtChatDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtChatDriver == null) {
        break missingId;
      }

      id = R.id.txt_chat_driver_time;
      TextView txtChatDriverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChatDriverTime == null) {
        break missingId;
      }

      return new ItemChat2Binding((LinearLayout) rootView, imgChatSent, txtChatDriver,
          txtChatDriverTime);
    }
    // Reached only after a break, with id still holding the failed lookup. If that id has no
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
