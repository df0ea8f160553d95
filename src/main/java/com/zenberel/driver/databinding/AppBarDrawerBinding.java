/*
 * Holds typed references to the views of the app_bar_drawer layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves twenty-one child views by ID and builds the instance through the private
 * constructor, so every field is set once and is non-null for the life of the object. If any of
 * those IDs is absent under the root, no instance is returned and bind throws instead.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davidmiguel.multistateswitch.MultiStateSwitch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;

public final class AppBarDrawerBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; bind casts the passed root to LinearLayout, so
   * a root of any other type fails with a ClassCastException even when every child exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public child references are named after their layout IDs with underscores dropped and the next
   * letter raised, e.g. Frame_Splash becomes FrameSplash and txt_count_car becomes txtCountCar.
   */
  @NonNull
  public final FrameLayout FrameSplash;

  @NonNull
  public final LinearLayout LinearGpsError;

  @NonNull
  public final LinearLayout LinearSplashAnim;

  @NonNull
  public final Switch Switch;

  @NonNull
  public final Button btnMainLocationResolve;

  @NonNull
  public final MultiStateSwitch driverSwitch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivFullScreenSplash;

  @NonNull
  public final LinearLayout layoutBreakSwitch;

  @NonNull
  public final LinearLayout layoutMultiSwitch;

  @NonNull
  public final LinearLayout layoutRepairSwitch;

  @NonNull
  public final LinearLayout layoutSmallSplashLogo;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final RelativeLayout layoutdriverqueue;

  @NonNull
  public final Switch switchRepairDriver;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvBreakTime;

  @NonNull
  public final TextView txtCountCar;

  @NonNull
  public final TextView txtLocationWarning;

  /**
   * Takes every view already resolved and does no checks, because bind calls it only after each
   * lookup has returned non-null.
   */
  private AppBarDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameSplash, @NonNull LinearLayout LinearGpsError,
      @NonNull LinearLayout LinearSplashAnim, @NonNull Switch Switch,
      @NonNull Button btnMainLocationResolve, @NonNull MultiStateSwitch driverSwitch,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivCar,
      @NonNull ImageView ivFullScreenSplash, @NonNull LinearLayout layoutBreakSwitch,
      @NonNull LinearLayout layoutMultiSwitch, @NonNull LinearLayout layoutRepairSwitch,
      @NonNull LinearLayout layoutSmallSplashLogo, @NonNull LinearLayout layoutSwitch,
      @NonNull RelativeLayout layoutdriverqueue, @NonNull Switch switchRepairDriver,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topBar, @NonNull TextView tvBreakTime,
      @NonNull TextView txtCountCar, @NonNull TextView txtLocationWarning) {
    this.rootView = rootView;
    this.FrameSplash = FrameSplash;
    this.LinearGpsError = LinearGpsError;
    this.LinearSplashAnim = LinearSplashAnim;
    this.Switch = Switch;
    this.btnMainLocationResolve = btnMainLocationResolve;
    this.driverSwitch = driverSwitch;
    this.fab = fab;
    this.ivCar = ivCar;
    this.ivFullScreenSplash = ivFullScreenSplash;
    this.layoutBreakSwitch = layoutBreakSwitch;
    this.layoutMultiSwitch = layoutMultiSwitch;
    this.layoutRepairSwitch = layoutRepairSwitch;
    this.layoutSmallSplashLogo = layoutSmallSplashLogo;
    this.layoutSwitch = layoutSwitch;
    this.layoutdriverqueue = layoutdriverqueue;
    this.switchRepairDriver = switchRepairDriver;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvBreakTime = tvBreakTime;
    this.txtCountCar = txtCountCar;
    this.txtLocationWarning = txtLocationWarning;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes from XML, and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets LayoutInflater build layout params for the root, while inflating with
   * attach false makes it return the layout root rather than the parent; that root is what bind
   * needs, and it is added to parent only when attachToParent is true.
   */
  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The labeled block is a jump target: each failed lookup breaks out with id still holding the
    // ID that failed, skipping the return, so the throw below runs only on failure. For example,
    // if both fab and toolbar are absent, the fab check runs first, breaks with id set to
    // R.id.fab, and the message names only that ID.
    missingId: {
      id = R.id.Frame_Splash;
      // findChildViewById returns null instead of throwing when the ID is absent, which is what
      // lets each step test and break.
      FrameLayout FrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (FrameSplash == null) {
        break missingId;
      }

      id = R.id.Linear_gps_error;
      LinearLayout LinearGpsError = ViewBindings.findChildViewById(rootView, id);
      if (LinearGpsError == null) {
        break missingId;
      }

      id = R.id.Linear_Splash_anim;
      LinearLayout LinearSplashAnim = ViewBindings.findChildViewById(rootView, id);
      if (LinearSplashAnim == null) {
        break missingId;
      }

      id = R.id.Switch;
      // On the later line that declares switchRepairDriver, Switch still means the widget type,
      // because the type slot of a declaration is always read as a type name.
      Switch Switch = ViewBindings.findChildViewById(rootView, id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id.btn_main_location_resolve;
      Button btnMainLocationResolve = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLocationResolve == null) {
        break missingId;
      }

      id = R.id.driverSwitch;
      MultiStateSwitch driverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (driverSwitch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivFullScreenSplash;
      ImageView ivFullScreenSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenSplash == null) {
        break missingId;
      }

      id = R.id.layoutBreakSwitch;
      LinearLayout layoutBreakSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreakSwitch == null) {
        break missingId;
      }

      id = R.id.layoutMultiSwitch;
      LinearLayout layoutMultiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiSwitch == null) {
        break missingId;
      }

      id = R.id.layoutRepairSwitch;
      LinearLayout layoutRepairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepairSwitch == null) {
        break missingId;
      }

      id = R.id.layoutSmallSplashLogo;
      LinearLayout layoutSmallSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallSplashLogo == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layoutdriverqueue;
      RelativeLayout layoutdriverqueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutdriverqueue == null) {
        break missingId;
      }

      id = R.id.switch_repair_driver;
      Switch switchRepairDriver = ViewBindings.findChildViewById(rootView, id);
      if (switchRepairDriver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBreakTime;
      TextView tvBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTime == null) {
        break missingId;
      }

      id = R.id.txt_count_car;
      TextView txtCountCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCar == null) {
        break missingId;
      }

      id = R.id.txt_location_warning;
      TextView txtLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationWarning == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameters, since neighbours such as layoutBreakSwitch and layoutMultiSwitch
      // share a type and a swap would still compile.
      return new AppBarDrawerBinding((LinearLayout) rootView, FrameSplash, LinearGpsError,
          LinearSplashAnim, Switch, btnMainLocationResolve, driverSwitch, fab, ivCar,
          ivFullScreenSplash, layoutBreakSwitch, layoutMultiSwitch, layoutRepairSwitch,
          layoutSmallSplashLogo, layoutSwitch, layoutdriverqueue, switchRepairDriver, toolbar,
          topBar, tvBreakTime, txtCountCar, txtLocationWarning);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the failure
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
