/*
 * Binds the dialog_location_on layout to typed fields: a RelativeLayout root holding an image, two
 * text views and a button. inflate builds the tree and hands it to bind. bind resolves the four
 * children by id in the order image, description text, turn-on text, button. It either returns the
 * binding or throws, naming the first view not found.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogLocationOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgLocation;

  @NonNull
  public final TextView TextDescription;

  @NonNull
  public final TextView TextTurnOn;

  @NonNull
  public final Button btnLocationTurnOn;

  private DialogLocationOnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgLocation,
      @NonNull TextView TextDescription, @NonNull TextView TextTurnOn,
      @NonNull Button btnLocationTurnOn) {
    this.rootView = rootView;
    this.ImgLocation = ImgLocation;
    this.TextDescription = TextDescription;
    this.TextTurnOn = TextTurnOn;
    this.btnLocationTurnOn = btnLocationTurnOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create matching LayoutParams, and the inflater never attaches the
    // view; attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_location_on, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationOnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both Text_TurnOn and btn_location_turnOn are missing, only Text_TurnOn is named, because
    // it is checked first.
    missingId: {
      id = R.id.Img_location;
      ImageView ImgLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImgLocation == null) {
        break missingId;
      }

      id = R.id.Text_Description;
      TextView TextDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextDescription == null) {
        break missingId;
      }

      id = R.id.Text_TurnOn;
      TextView TextTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (TextTurnOn == null) {
        break missingId;
      }

      id = R.id.btn_location_turnOn;
      Button btnLocationTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTurnOn == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new DialogLocationOnBinding((RelativeLayout) rootView, ImgLocation, TextDescription,
          TextTurnOn, btnLocationTurnOn);
    }
    // The id left by the failed step becomes a name of the form package:id/Img_location for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
