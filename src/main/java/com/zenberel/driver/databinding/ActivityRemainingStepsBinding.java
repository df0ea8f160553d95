/*
 * Binds the views of the remaining-steps screen layout to typed fields, so callers reach each
 * widget without calling findViewById themselves. The inflate overloads load
 * R.layout.activity_remaining_steps and then pass the new root to bind. The bind method can also
 * be called on a hierarchy that already exists. It looks up every required id, then either builds
 * the object with all references or throws, naming the first id it could not find. An instance
 * holds only final view references and keeps no other state.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

/**
 * Each public field is final and marked non-null, and every instance comes from bind. So once an
 * instance exists, every widget was found in the hierarchy and none of the fields needs a null
 * check.
 */
public final class ActivityRemainingStepsBinding implements ViewBinding {
  /**
   * This is the top of the hierarchy handed to bind, kept private and exposed through getRoot. It
   * is typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout AppBar;

  /**
   * These eight CheckBox fields are only held here. This class never reads or sets their checked
   * state, so any logic tied to them lives in whatever uses the binding.
   */
  @NonNull
  public final CheckBox CBAddCar;

  @NonNull
  public final CheckBox CBCarInsurance;

  @NonNull
  public final CheckBox CBCityOfOperation;

  @NonNull
  public final CheckBox CBLicense;

  @NonNull
  public final CheckBox CBPassPort;

  @NonNull
  public final CheckBox CBProfile;

  @NonNull
  public final CheckBox CBVI;

  @NonNull
  public final CheckBox CBVR;

  @NonNull
  public final FrameLayout FrameActivityAddCar;

  @NonNull
  public final RelativeLayout ReleAddCar;

  @NonNull
  public final RelativeLayout ReleAddCarInsurance;

  @NonNull
  public final RelativeLayout ReleAddLicense;

  @NonNull
  public final RelativeLayout ReleCityOfOperation;

  @NonNull
  public final RelativeLayout RelePassport;

  @NonNull
  public final RelativeLayout ReleProfile;

  @NonNull
  public final RelativeLayout ReleVI;

  @NonNull
  public final RelativeLayout ReleVR;

  @NonNull
  public final TextView TextEtc1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView textAddCar;

  @NonNull
  public final TextView textAddCarDescription;

  @NonNull
  public final TextView textCityOfOperation;

  @NonNull
  public final TextView textCityOfOperationDescription;

  @NonNull
  public final TextView textInsurance;

  @NonNull
  public final TextView textInsuranceDescription;

  @NonNull
  public final TextView textPassPort;

  @NonNull
  public final TextView textPassPortDescription;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final TextView textProfileDescription;

  @NonNull
  public final TextView textRemainingMessage;

  @NonNull
  public final TextView textRemainingSteps;

  @NonNull
  public final TextView textVIDescription;

  @NonNull
  public final TextView textVITitle;

  @NonNull
  public final TextView textVR;

  @NonNull
  public final TextView textVRDescription;

  @NonNull
  public final TextView textWelcomeText;

  /**
   * This is the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar. The view
   * declared under R.id.toolbar must be an instance of this class, or the typed lookup in bind
   * fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and reached only from bind, after every lookup there has returned
   * non-null. It does no checks of its own and just copies each argument into the field of the
   * same name, so the non-null guarantee rests entirely on bind.
   */
  private ActivityRemainingStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout AppBar, @NonNull CheckBox CBAddCar,
      @NonNull CheckBox CBCarInsurance, @NonNull CheckBox CBCityOfOperation,
      @NonNull CheckBox CBLicense, @NonNull CheckBox CBPassPort, @NonNull CheckBox CBProfile,
      @NonNull CheckBox CBVI, @NonNull CheckBox CBVR, @NonNull FrameLayout FrameActivityAddCar,
      @NonNull RelativeLayout ReleAddCar, @NonNull RelativeLayout ReleAddCarInsurance,
      @NonNull RelativeLayout ReleAddLicense, @NonNull RelativeLayout ReleCityOfOperation,
      @NonNull RelativeLayout RelePassport, @NonNull RelativeLayout ReleProfile,
      @NonNull RelativeLayout ReleVI, @NonNull RelativeLayout ReleVR, @NonNull TextView TextEtc1,
      @NonNull ImageView imgBack, @NonNull LinearLayout llLogout, @NonNull TextView textAddCar,
      @NonNull TextView textAddCarDescription, @NonNull TextView textCityOfOperation,
      @NonNull TextView textCityOfOperationDescription, @NonNull TextView textInsurance,
      @NonNull TextView textInsuranceDescription, @NonNull TextView textPassPort,
      @NonNull TextView textPassPortDescription, @NonNull TextView textProfile,
      @NonNull TextView textProfileDescription, @NonNull TextView textRemainingMessage,
      @NonNull TextView textRemainingSteps, @NonNull TextView textVIDescription,
      @NonNull TextView textVITitle, @NonNull TextView textVR,
      @NonNull TextView textVRDescription, @NonNull TextView textWelcomeText,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.AppBar = AppBar;
    this.CBAddCar = CBAddCar;
    this.CBCarInsurance = CBCarInsurance;
    this.CBCityOfOperation = CBCityOfOperation;
    this.CBLicense = CBLicense;
    this.CBPassPort = CBPassPort;
    this.CBProfile = CBProfile;
    this.CBVI = CBVI;
    this.CBVR = CBVR;
    this.FrameActivityAddCar = FrameActivityAddCar;
    this.ReleAddCar = ReleAddCar;
    this.ReleAddCarInsurance = ReleAddCarInsurance;
    this.ReleAddLicense = ReleAddLicense;
    this.ReleCityOfOperation = ReleCityOfOperation;
    this.RelePassport = RelePassport;
    this.ReleProfile = ReleProfile;
    this.ReleVI = ReleVI;
    this.ReleVR = ReleVR;
    this.TextEtc1 = TextEtc1;
    this.imgBack = imgBack;
    this.llLogout = llLogout;
    this.textAddCar = textAddCar;
    this.textAddCarDescription = textAddCarDescription;
    this.textCityOfOperation = textCityOfOperation;
    this.textCityOfOperationDescription = textCityOfOperationDescription;
    this.textInsurance = textInsurance;
    this.textInsuranceDescription = textInsuranceDescription;
    this.textPassPort = textPassPort;
    this.textPassPortDescription = textPassPortDescription;
    this.textProfile = textProfile;
    this.textProfileDescription = textProfileDescription;
    this.textRemainingMessage = textRemainingMessage;
    this.textRemainingSteps = textRemainingSteps;
    this.textVIDescription = textVIDescription;
    this.textVITitle = textVITitle;
    this.textVR = textVR;
    this.textVRDescription = textVRDescription;
    this.textWelcomeText = textWelcomeText;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * This returns the same RelativeLayout that bind received and cast. The root is the ancestor of
   * every other field, so it is the view to place on screen for the bound widgets to be shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the layout root is created without a parent. Without a
   * parent, the layout parameters declared on the root element of the XML are not converted into
   * LayoutParams.
   */
  @NonNull
  public static ActivityRemainingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemainingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With
    // attachToRoot set to true, LayoutInflater.inflate returns the parent instead of the layout
    // root, and bind needs the layout root. Passing the parent still lets the inflater build
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_remaining_steps, parent, false);
    // Attaching is done by hand instead. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly. For example, inflate(inflater, null, true) throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required view is missing, the exception is
    // thrown while root is already a child of parent.
    return bind(root);
  }

  /**
   * This looks up each required id among the descendants of rootView, using
   * ViewBindings.findChildViewById. It either returns a fully populated binding or throws. The
   * cast of the root to RelativeLayout happens only after all lookups succeed, so a root of
   * another type raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityRemainingStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so at any break the variable names the view that was
    // absent. For example, if AppBar and CBAddCar are found but CBCarInsurance is not, the block
    // is left with id equal to R.id.CBCarInsurance. The lookups after it never run, so only the
    // first missing id in this order is reported.
    missingId: {
      id = R.id.AppBar;
      // The lookup is generic, so the found view is cast to the declared type at this assignment.
      // If the XML declares a different widget class under this id, a ClassCastException is thrown
      // here rather than the missing-view exception.
      AppBarLayout AppBar = ViewBindings.findChildViewById(rootView, id);
      if (AppBar == null) {
        break missingId;
      }

      id = R.id.CBAddCar;
      CheckBox CBAddCar = ViewBindings.findChildViewById(rootView, id);
      if (CBAddCar == null) {
        break missingId;
      }

      id = R.id.CBCarInsurance;
      CheckBox CBCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (CBCarInsurance == null) {
        break missingId;
      }

      id = R.id.CBCityOfOperation;
      CheckBox CBCityOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (CBCityOfOperation == null) {
        break missingId;
      }

      id = R.id.CBLicense;
      CheckBox CBLicense = ViewBindings.findChildViewById(rootView, id);
      if (CBLicense == null) {
        break missingId;
      }

      id = R.id.CBPassPort;
      CheckBox CBPassPort = ViewBindings.findChildViewById(rootView, id);
      if (CBPassPort == null) {
        break missingId;
      }

      id = R.id.CBProfile;
      CheckBox CBProfile = ViewBindings.findChildViewById(rootView, id);
      if (CBProfile == null) {
        break missingId;
      }

      id = R.id.CBVI;
      CheckBox CBVI = ViewBindings.findChildViewById(rootView, id);
      if (CBVI == null) {
        break missingId;
      }

      id = R.id.CBVR;
      CheckBox CBVR = ViewBindings.findChildViewById(rootView, id);
      if (CBVR == null) {
        break missingId;
      }

      // Field names are camel-cased forms of the layout ids, which can differ in spelling. This
      // field is called FrameActivityAddCar, but the XML id it requires is Frame_activity_add_car.
      // Text_etc1, img_back, ll_logout and txt_title follow the same pattern.
      id = R.id.Frame_activity_add_car;
      FrameLayout FrameActivityAddCar = ViewBindings.findChildViewById(rootView, id);
      if (FrameActivityAddCar == null) {
        break missingId;
      }

      id = R.id.ReleAddCar;
      RelativeLayout ReleAddCar = ViewBindings.findChildViewById(rootView, id);
      if (ReleAddCar == null) {
        break missingId;
      }

      id = R.id.ReleAddCarInsurance;
      RelativeLayout ReleAddCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ReleAddCarInsurance == null) {
        break missingId;
      }

      id = R.id.ReleAddLicense;
      RelativeLayout ReleAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (ReleAddLicense == null) {
        break missingId;
      }

      id = R.id.ReleCityOfOperation;
      RelativeLayout ReleCityOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (ReleCityOfOperation == null) {
        break missingId;
      }

      id = R.id.RelePassport;
      RelativeLayout RelePassport = ViewBindings.findChildViewById(rootView, id);
      if (RelePassport == null) {
        break missingId;
      }

      id = R.id.ReleProfile;
      RelativeLayout ReleProfile = ViewBindings.findChildViewById(rootView, id);
      if (ReleProfile == null) {
        break missingId;
      }

      id = R.id.ReleVI;
      RelativeLayout ReleVI = ViewBindings.findChildViewById(rootView, id);
      if (ReleVI == null) {
        break missingId;
      }

      id = R.id.ReleVR;
      RelativeLayout ReleVR = ViewBindings.findChildViewById(rootView, id);
      if (ReleVR == null) {
        break missingId;
      }

      id = R.id.Text_etc1;
      TextView TextEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (TextEtc1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // A LinearLayout is required under ll_logout. Changing that element to another layout class
      // in the XML breaks binding even though the id still matches.
      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.textAddCar;
      TextView textAddCar = ViewBindings.findChildViewById(rootView, id);
      if (textAddCar == null) {
        break missingId;
      }

      id = R.id.textAddCarDescription;
      TextView textAddCarDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAddCarDescription == null) {
        break missingId;
      }

      id = R.id.textCityOfOperation;
      TextView textCityOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (textCityOfOperation == null) {
        break missingId;
      }

      id = R.id.textCityOfOperationDescription;
      TextView textCityOfOperationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCityOfOperationDescription == null) {
        break missingId;
      }

      id = R.id.textInsurance;
      TextView textInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textInsurance == null) {
        break missingId;
      }

      id = R.id.textInsuranceDescription;
      TextView textInsuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceDescription == null) {
        break missingId;
      }

      id = R.id.textPassPort;
      TextView textPassPort = ViewBindings.findChildViewById(rootView, id);
      if (textPassPort == null) {
        break missingId;
      }

      id = R.id.textPassPortDescription;
      TextView textPassPortDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPassPortDescription == null) {
        break missingId;
      }

      id = R.id.textProfile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      id = R.id.textProfileDescription;
      TextView textProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProfileDescription == null) {
        break missingId;
      }

      id = R.id.textRemainingMessage;
      TextView textRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingMessage == null) {
        break missingId;
      }

      id = R.id.textRemainingSteps;
      TextView textRemainingSteps = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingSteps == null) {
        break missingId;
      }

      id = R.id.textVIDescription;
      TextView textVIDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVIDescription == null) {
        break missingId;
      }

      id = R.id.textVITitle;
      TextView textVITitle = ViewBindings.findChildViewById(rootView, id);
      if (textVITitle == null) {
        break missingId;
      }

      id = R.id.textVR;
      TextView textVR = ViewBindings.findChildViewById(rootView, id);
      if (textVR == null) {
        break missingId;
      }

      id = R.id.textVRDescription;
      TextView textVRDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVRDescription == null) {
        break missingId;
      }

      id = R.id.textWelcomeText;
      TextView textWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeText == null) {
        break missingId;
      }

      // The Toolbar lookup uses the AppCompat class named in the imports. A platform Toolbar
      // declared under this id fails the cast described above.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only when all forty-one lookups returned non-null. The arguments must stay
      // in the exact order of the constructor parameters. Most of them are TextView, so two
      // swapped neighbours would still compile but would wire each field to the wrong widget.
      return new ActivityRemainingStepsBinding((RelativeLayout) rootView, AppBar, CBAddCar,
          CBCarInsurance, CBCityOfOperation, CBLicense, CBPassPort, CBProfile, CBVI, CBVR,
          FrameActivityAddCar, ReleAddCar, ReleAddCarInsurance, ReleAddLicense,
          ReleCityOfOperation, RelePassport, ReleProfile, ReleVI, ReleVR, TextEtc1, imgBack,
          llLogout, textAddCar, textAddCarDescription, textCityOfOperation,
          textCityOfOperationDescription, textInsurance, textInsuranceDescription, textPassPort,
          textPassPortDescription, textProfile, textProfileDescription, textRemainingMessage,
          textRemainingSteps, textVIDescription, textVITitle, textVR, textVRDescription,
          textWelcomeText, toolbar, txtTitle);
    }
    // The failing integer id is turned into its full resource name so the message is readable.
    // Resources.getResourceName returns the form package:type/entry, for example
    // com.zenberel.driver:id/toolbar when R.id.toolbar was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the non-null contract on
    // bind's return value. Callers that inflate a layout lacking any required id fail here on the
    // first such id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
