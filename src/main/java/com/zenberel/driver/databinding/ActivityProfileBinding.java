/*
 * Gives the profile screen's code typed, non-null handles to twenty-four child views of one
 * inflated layout. Either inflate overload loads the layout unattached and optionally adds it to a
 * parent; both end in bind, which can also be called on a root that is already inflated. bind
 * looks up each id in the order written and stops at the first absent view, throwing with that
 * id's resource name. So a binding exists only when every view is present and of its declared
 * type, and its final fields never change afterward.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed the same as getRoot's return; bind casts the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBarPrifile;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearEmail;

  @NonNull
  public final ImageView ivClearFullName;

  @NonNull
  public final ImageView ivEditMobile;

  /**
   * bind requires the view under this id to be a CircleImageView, not just any ImageView.
   */
  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final LinearLayout layoutEmployeeId;

  @NonNull
  public final LinearLayout layoutHomeLocation;

  @NonNull
  public final LinearLayout llShowLayout;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Also a RelativeLayout, like the root, but getRoot returns the outer view while this field
   * holds the one found under rl_editphonenumber.
   */
  @NonNull
  public final RelativeLayout rlEditphonenumber;

  @NonNull
  public final Toolbar toolbarProfile;

  /**
   * tvBirthday, tvGender and tvPassword are EditText despite the tv prefix, while tvEmployeeId,
   * tvHomeLocation and tvName are TextView; the field type, not the prefix, tells which hold
   * editable text.
   */
  @NonNull
  public final EditText tvBirthday;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final EditText tvGender;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhoneNumber;

  @NonNull
  public final TextView tvToolbarStart;

  @NonNull
  public final TextView tvTwocharacterUsername;

  @NonNull
  public final EditText tvUsername;

  /**
   * bind passes its lookups to this constructor by position. Many parameters share a type (six
   * EditText, five TextView, four ImageView, four LinearLayout), so a swapped argument still
   * compiles and binds the wrong view. Any reordering here must be matched in the call at the end
   * of bind.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBarPrifile, @NonNull Button btnSaveProfile, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearEmail, @NonNull ImageView ivClearFullName,
      @NonNull ImageView ivEditMobile, @NonNull CircleImageView ivProfilePicture,
      @NonNull LinearLayout layoutEmployeeId, @NonNull LinearLayout layoutHomeLocation,
      @NonNull LinearLayout llShowLayout, @NonNull LinearLayout llUserName,
      @NonNull RelativeLayout rlEditphonenumber, @NonNull Toolbar toolbarProfile,
      @NonNull EditText tvBirthday, @NonNull EditText tvEmail, @NonNull TextView tvEmployeeId,
      @NonNull EditText tvGender, @NonNull TextView tvHomeLocation, @NonNull TextView tvName,
      @NonNull EditText tvPassword, @NonNull EditText tvPhoneNumber, @NonNull TextView tvToolbarStart,
      @NonNull TextView tvTwocharacterUsername, @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.actionBarPrifile = actionBarPrifile;
    this.btnSaveProfile = btnSaveProfile;
    this.ivBack = ivBack;
    this.ivClearEmail = ivClearEmail;
    this.ivClearFullName = ivClearFullName;
    this.ivEditMobile = ivEditMobile;
    this.ivProfilePicture = ivProfilePicture;
    this.layoutEmployeeId = layoutEmployeeId;
    this.layoutHomeLocation = layoutHomeLocation;
    this.llShowLayout = llShowLayout;
    this.llUserName = llUserName;
    this.rlEditphonenumber = rlEditphonenumber;
    this.toolbarProfile = toolbarProfile;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvEmployeeId = tvEmployeeId;
    this.tvGender = tvGender;
    this.tvHomeLocation = tvHomeLocation;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvToolbarStart = tvToolbarStart;
    this.tvTwocharacterUsername = tvTwocharacterUsername;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the view is added
    // exactly once, by addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the code after the block can name the view that was absent.
    int id;
    missingId: {
      // First of twenty-four lookups. If this view is missing, none of the later ones are checked,
      // and the message names only this id.
      id = R.id.action_bar_prifile;
      AppBarLayout actionBarPrifile = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPrifile == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_email;
      ImageView ivClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear_full_name;
      ImageView ivClearFullName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFullName == null) {
        break missingId;
      }

      id = R.id.iv_edit_mobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture;
      // The assignment casts to CircleImageView, so a plain ImageView under this id throws
      // ClassCastException instead of breaking to the error path.
      CircleImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.layoutEmployeeId;
      LinearLayout layoutEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeId == null) {
        break missingId;
      }

      id = R.id.layoutHomeLocation;
      LinearLayout layoutHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeLocation == null) {
        break missingId;
      }

      id = R.id.ll_show_layout;
      LinearLayout llShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShowLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rl_editphonenumber;
      RelativeLayout rlEditphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphonenumber == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      EditText tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      TextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      EditText tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHomeLocation;
      TextView tvHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // These ids mix naming styles (tv_Password, tvEmployeeId, tv_name). Each must match the
      // layout exactly, since R.id field names are case-sensitive.
      id = R.id.tv_Password;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_start;
      TextView tvToolbarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarStart == null) {
        break missingId;
      }

      id = R.id.tv_twocharacter_username;
      TextView tvTwocharacterUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTwocharacterUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the arguments follow
      // constructor order.
      return new ActivityProfileBinding((RelativeLayout) rootView, actionBarPrifile, btnSaveProfile,
          ivBack, ivClearEmail, ivClearFullName, ivEditMobile, ivProfilePicture, layoutEmployeeId,
          layoutHomeLocation, llShowLayout, llUserName, rlEditphonenumber, toolbarProfile, tvBirthday,
          tvEmail, tvEmployeeId, tvGender, tvHomeLocation, tvName, tvPassword, tvPhoneNumber,
          tvToolbarStart, tvTwocharacterUsername, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly filled: either every field is set or this exception ends
    // the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
