/*
 * Holds typed references to the views of the activity_subscribe layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only once every one
 * is found. The first child that is absent aborts the whole call with an exception. The root
 * itself must be a RelativeLayout and is exposed twice, through getRoot and as bottomSheetRL.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenberel.driver.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot; bind stores this same object in bottomSheetRL as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout PackahesTitle;

  @NonNull
  public final LinearLayout PurchasedTitle;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final RelativeLayout bottomSheetRL;

  @NonNull
  public final RelativeLayout firstLinear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nesMain;

  @NonNull
  public final RecyclerView purchasedscribeRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView subscribeRecycler;

  @NonNull
  public final CardView toolLinear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTopToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every field is final and stays tied to those views for the life of the binding.
   */
  private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout PackahesTitle, @NonNull LinearLayout PurchasedTitle,
      @NonNull RelativeLayout bottomSheetRL, @NonNull RelativeLayout firstLinear,
      @NonNull ImageView imgBack, @NonNull NestedScrollView nesMain,
      @NonNull RecyclerView purchasedscribeRecycler, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView subscribeRecycler, @NonNull CardView toolLinear,
      @NonNull Toolbar toolbar, @NonNull TextView txtTopToolbarTitle) {
    this.rootView = rootView;
    this.PackahesTitle = PackahesTitle;
    this.PurchasedTitle = PurchasedTitle;
    this.bottomSheetRL = bottomSheetRL;
    this.firstLinear = firstLinear;
    this.imgBack = imgBack;
    this.nesMain = nesMain;
    this.purchasedscribeRecycler = purchasedscribeRecycler;
    this.shimmerLayout = shimmerLayout;
    this.subscribeRecycler = subscribeRecycler;
    this.toolLinear = toolLinear;
    this.toolbar = toolbar;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place, e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // parent, but keeps inflate returning the new root rather than parent, which bind needs; the
    // view is then attached by hand below.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven children were found.
    missingId: {
      id = R.id.PackahesTitle;
      // Searches the views below rootView for the id and returns null when none matches, which is
      // why each lookup is followed by a null check.
      LinearLayout PackahesTitle = ViewBindings.findChildViewById(rootView, id);
      if (PackahesTitle == null) {
        break missingId;
      }

      id = R.id.PurchasedTitle;
      LinearLayout PurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (PurchasedTitle == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout fails
      // with ClassCastException before any later check runs.
      RelativeLayout bottomSheetRL = (RelativeLayout) rootView;

      id = R.id.firstLinear;
      RelativeLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nes_main;
      NestedScrollView nesMain = ViewBindings.findChildViewById(rootView, id);
      if (nesMain == null) {
        break missingId;
      }

      id = R.id.purchasedscribeRecycler;
      RecyclerView purchasedscribeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchasedscribeRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subscribeRecycler;
      RecyclerView subscribeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRecycler == null) {
        break missingId;
      }

      id = R.id.tool_linear;
      CardView toolLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolLinear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the first and fourth arguments are the
      // same object.
      return new ActivitySubscribeBinding((RelativeLayout) rootView, PackahesTitle, PurchasedTitle,
          bottomSheetRL, firstLinear, imgBack, nesMain, purchasedscribeRecycler, shimmerLayout,
          subscribeRecycler, toolLinear, toolbar, txtTopToolbarTitle);
    }
    // Turns the numeric id into its resource name, e.g. "com.zenberel.driver:id/toolbar", so the
    // failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
