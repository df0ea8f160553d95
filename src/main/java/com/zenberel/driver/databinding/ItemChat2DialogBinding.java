/*
 * Binds the dialog variant of the second chat item: a LinearLayout root holding another
 * LinearLayout, an ImageView and two TextViews, each exposed as a public final field. The inflate
 * overloads create the view and pass it to bind, which finds the four children by id in
 * declaration order. Only when all four are found does bind call the private constructor. The
 * first missing child ends bind with a NullPointerException naming its resource name. Compared
 * with ItemChat2Binding it adds the LinearBgChatDriver lookup, which is checked first.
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

public final class ItemChat2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike LinearItemUpcoming in ItemBookingTrayBinding, this is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout LinearBgChatDriver;

  @NonNull
  public final ImageView imgChatSent;

  @NonNull
  public final TextView txtChatDriver;

  @NonNull
  public final TextView txtChatDriverTime;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private ItemChat2DialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearBgChatDriver, @NonNull ImageView imgChatSent,
      @NonNull TextView txtChatDriver, @NonNull TextView txtChatDriverTime) {
    this.rootView = rootView;
    this.LinearBgChatDriver = LinearBgChatDriver;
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
  public static ItemChat2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's LayoutParams; attaching is left to the addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat2DialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so if this container is absent, the error names Linear_bg_chat_driver even
      // when the other three views are also missing.
      id = R.id.Linear_bg_chat_driver;
      LinearLayout LinearBgChatDriver = ViewBindings.findChildViewById(rootView, id);
      if (LinearBgChatDriver == null) {
        break missingId;
      }

      id = R.id.img_chat_sent;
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four children were found.
      return new ItemChat2DialogBinding((LinearLayout) rootView, LinearBgChatDriver, imgChatSent,
          txtChatDriver, txtChatDriverTime);
    }
    // Turns the id left by the failed lookup into its resource name, for example one ending in
    // id/img_chat_sent if that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
