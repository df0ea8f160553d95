/*
 * Binds the navigation drawer header, a LinearLayout root containing a profile LinearLayout, an
 * ImageView, a CircleImageView and fifteen TextViews, to public typed fields. The two inflate
 * overloads create the tree and delegate to bind. bind looks up all eighteen children in a fixed
 * order and constructs the binding only after the last one succeeds. The first child that cannot
 * be found ends the search with an exception naming it. Callers read and update the header through
 * these fields after binding, and getRoot gives the same root view on every call.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the camel-case form of their resource IDs, so a renamed ID in the layout
   * also renames the field callers use.
   */
  @NonNull
  public final LinearLayout LinearProfile;

  @NonNull
  public final ImageView driverIcn;

  @NonNull
  public final CircleImageView imgNavigationUserProfile;

  /**
   * tvDriverReturnOrder keeps its own ID prefix, unlike the txt_navigation IDs that make up most
   * of the remaining fields.
   */
  @NonNull
  public final TextView tvDriverReturnOrder;

  @NonNull
  public final TextView txtNavigationCarType;

  @NonNull
  public final TextView txtNavigationDriverActive;

  @NonNull
  public final TextView txtNavigationGpsSync;

  /**
   * Several values have a matching title TextView, such as GpsSync and GpsSyncTitle; each is a
   * separate required view, so dropping either from the layout makes bind throw.
   */
  @NonNull
  public final TextView txtNavigationGpsSyncTitle;

  @NonNull
  public final TextView txtNavigationGpsUpdate;

  @NonNull
  public final TextView txtNavigationGpsUpdateTitle;

  @NonNull
  public final TextView txtNavigationHourOnline;

  @NonNull
  public final TextView txtNavigationMqttStatus;

  @NonNull
  public final TextView txtNavigationMqttStatusTitle;

  @NonNull
  public final TextView txtNavigationRatting;

  @NonNull
  public final TextView txtNavigationTotalJob;

  @NonNull
  public final TextView txtNavigationTwocharacterUsername;

  @NonNull
  public final TextView txtNavigationUserName;

  @NonNull
  public final TextView txtNavigationWallet;

  /**
   * Takes all eighteen children plus the root in declaration order. bind passes them positionally,
   * so reordering parameters of the same type would swap views silently instead of failing to
   * compile.
   */
  private NavHeaderDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearProfile, @NonNull ImageView driverIcn,
      @NonNull CircleImageView imgNavigationUserProfile, @NonNull TextView tvDriverReturnOrder,
      @NonNull TextView txtNavigationCarType, @NonNull TextView txtNavigationDriverActive,
      @NonNull TextView txtNavigationGpsSync, @NonNull TextView txtNavigationGpsSyncTitle,
      @NonNull TextView txtNavigationGpsUpdate, @NonNull TextView txtNavigationGpsUpdateTitle,
      @NonNull TextView txtNavigationHourOnline, @NonNull TextView txtNavigationMqttStatus,
      @NonNull TextView txtNavigationMqttStatusTitle, @NonNull TextView txtNavigationRatting,
      @NonNull TextView txtNavigationTotalJob, @NonNull TextView txtNavigationTwocharacterUsername,
      @NonNull TextView txtNavigationUserName, @NonNull TextView txtNavigationWallet) {
    this.rootView = rootView;
    this.LinearProfile = LinearProfile;
    this.driverIcn = driverIcn;
    this.imgNavigationUserProfile = imgNavigationUserProfile;
    this.tvDriverReturnOrder = tvDriverReturnOrder;
    this.txtNavigationCarType = txtNavigationCarType;
    this.txtNavigationDriverActive = txtNavigationDriverActive;
    this.txtNavigationGpsSync = txtNavigationGpsSync;
    this.txtNavigationGpsSyncTitle = txtNavigationGpsSyncTitle;
    this.txtNavigationGpsUpdate = txtNavigationGpsUpdate;
    this.txtNavigationGpsUpdateTitle = txtNavigationGpsUpdateTitle;
    this.txtNavigationHourOnline = txtNavigationHourOnline;
    this.txtNavigationMqttStatus = txtNavigationMqttStatus;
    this.txtNavigationMqttStatusTitle = txtNavigationMqttStatusTitle;
    this.txtNavigationRatting = txtNavigationRatting;
    this.txtNavigationTotalJob = txtNavigationTotalJob;
    this.txtNavigationTwocharacterUsername = txtNavigationTwocharacterUsername;
    this.txtNavigationUserName = txtNavigationUserName;
    this.txtNavigationWallet = txtNavigationWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, which means the root gets no layout params from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls LayoutInflater.inflate with false so the inflated root, not the parent, is returned and
   * then bound. parent.addView runs only when attachToParent is true.
   */
  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup so that a break leaves id naming exactly the view
    // that came back null; later views are not checked once one fails.
    missingId: {
      id = R.id.LinearProfile;
      LinearLayout LinearProfile = ViewBindings.findChildViewById(rootView, id);
      if (LinearProfile == null) {
        break missingId;
      }

      id = R.id.driverIcn;
      ImageView driverIcn = ViewBindings.findChildViewById(rootView, id);
      if (driverIcn == null) {
        break missingId;
      }

      // The resource ID is written with underscores while the field uses camel case, so searching
      // the layout for the field name will not find it.
      id = R.id.img_navigation_user_profile;
      CircleImageView imgNavigationUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationUserProfile == null) {
        break missingId;
      }

      id = R.id.tvDriverReturnOrder;
      TextView tvDriverReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReturnOrder == null) {
        break missingId;
      }

      id = R.id.txt_navigation_car_type;
      TextView txtNavigationCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationCarType == null) {
        break missingId;
      }

      // The resource ID keeps an uppercase letter in Driver_active, and the field name keeps it
      // too, as txtNavigationDriverActive.
      id = R.id.txt_navigation_Driver_active;
      TextView txtNavigationDriverActive = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationDriverActive == null) {
        break missingId;
      }

      id = R.id.txt_navigation_gps_sync;
      TextView txtNavigationGpsSync = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationGpsSync == null) {
        break missingId;
      }

      id = R.id.txt_navigation_gps_sync_title;
      TextView txtNavigationGpsSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationGpsSyncTitle == null) {
        break missingId;
      }

      id = R.id.txt_navigation_gps_update;
      TextView txtNavigationGpsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationGpsUpdate == null) {
        break missingId;
      }

      id = R.id.txt_navigation_gps_update_title;
      TextView txtNavigationGpsUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationGpsUpdateTitle == null) {
        break missingId;
      }

      id = R.id.txt_navigation_hour_online;
      TextView txtNavigationHourOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationHourOnline == null) {
        break missingId;
      }

      id = R.id.txt_navigation_mqtt_status;
      TextView txtNavigationMqttStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationMqttStatus == null) {
        break missingId;
      }

      id = R.id.txt_navigation_mqtt_status_title;
      TextView txtNavigationMqttStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationMqttStatusTitle == null) {
        break missingId;
      }

      // The spelling Ratting is used in both the resource ID and the field, so both must change
      // together.
      id = R.id.txt_navigation_ratting;
      TextView txtNavigationRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationRatting == null) {
        break missingId;
      }

      id = R.id.txt_navigation_total_job;
      TextView txtNavigationTotalJob = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationTotalJob == null) {
        break missingId;
      }

      id = R.id.txt_navigation_twocharacter_username;
      TextView txtNavigationTwocharacterUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationTwocharacterUsername == null) {
        break missingId;
      }

      id = R.id.txt_navigation_user_name;
      TextView txtNavigationUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationUserName == null) {
        break missingId;
      }

      id = R.id.txt_navigation_wallet;
      TextView txtNavigationWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationWallet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed, so a header whose root
      // has another type fails with a ClassCastException only once every child has been found.
      return new NavHeaderDrawerBinding((LinearLayout) rootView, LinearProfile, driverIcn,
          imgNavigationUserProfile, tvDriverReturnOrder, txtNavigationCarType,
          txtNavigationDriverActive, txtNavigationGpsSync, txtNavigationGpsSyncTitle,
          txtNavigationGpsUpdate, txtNavigationGpsUpdateTitle, txtNavigationHourOnline,
          txtNavigationMqttStatus, txtNavigationMqttStatusTitle, txtNavigationRatting,
          txtNavigationTotalJob, txtNavigationTwocharacterUsername, txtNavigationUserName,
          txtNavigationWallet);
    }
    // Converts the failing ID to its resource name so the exception message shows the view's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
