/*
 * Binds the notification row, a CardView root with a circular image, a RelativeLayout and three
 * TextViews, to typed fields for list rows. The root itself also fills the CardMain field, so only
 * the five children are looked up. Inflation hands the tree to bind, which checks each child in
 * turn and either returns a complete binding or throws naming the first missing one.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind assigns it from the root, not from an ID lookup.
   */
  @NonNull
  public final CardView CardMain;

  @NonNull
  public final CircleImageView ImageUserImage;

  @NonNull
  public final RelativeLayout ReleImg;

  @NonNull
  public final TextView TextUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private NotificationRowBinding(@NonNull CardView rootView, @NonNull CardView CardMain,
      @NonNull CircleImageView ImageUserImage, @NonNull RelativeLayout ReleImg,
      @NonNull TextView TextUserImage, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.CardMain = CardMain;
    this.ImageUserImage = ImageUserImage;
    this.ReleImg = ReleImg;
    this.TextUserImage = TextUserImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false;
    // attaching is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root gives CardMain with no lookup, and a root of another type fails here with
      // a ClassCastException before any child is checked.
      CardView CardMain = (CardView) rootView;

      // Children are checked in the order Image_User_Image, Rele_Img, Text_User_Image, tvDate,
      // tvName. If, for example, only tvDate is missing, the first three succeed and the error
      // names tvDate.
      id = R.id.Image_User_Image;
      CircleImageView ImageUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ImageUserImage == null) {
        break missingId;
      }

      id = R.id.Rele_Img;
      RelativeLayout ReleImg = ViewBindings.findChildViewById(rootView, id);
      if (ReleImg == null) {
        break missingId;
      }

      id = R.id.Text_User_Image;
      TextView TextUserImage = ViewBindings.findChildViewById(rootView, id);
      if (TextUserImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NotificationRowBinding((CardView) rootView, CardMain, ImageUserImage, ReleImg,
          TextUserImage, tvDate, tvName);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName converts it to
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
