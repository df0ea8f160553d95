/*
 * Binds the activity_chat layout, rooted at a LinearLayout, to ten typed child views, including
 * two RecyclerViews, an EditText, an ImageView named btnSend and a RelativeLayout. Both inflate
 * overloads end in bind, which resolves each child by id in declaration order and constructs the
 * binding only when all ten exist. Otherwise it throws a NullPointerException naming the first id
 * not found. The stored references never change after construction.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ImgBack;

  @NonNull
  public final ProgressBar ProgressBarChat;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText chatMsg;

  @NonNull
  public final RelativeLayout lnBottom;

  @NonNull
  public final RecyclerView recycleChat;

  @NonNull
  public final RecyclerView recycleDispatcherMes;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView txtTitleUsername;

  /**
   * Private and only called from bind once every lookup has returned a non-null view; it stores
   * the references without checks.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ImgBack,
      @NonNull ProgressBar ProgressBarChat, @NonNull AppBarLayout appbarlayout,
      @NonNull ImageView btnSend, @NonNull EditText chatMsg, @NonNull RelativeLayout lnBottom,
      @NonNull RecyclerView recycleChat, @NonNull RecyclerView recycleDispatcherMes,
      @NonNull Toolbar toolbar1, @NonNull TextView txtTitleUsername) {
    this.rootView = rootView;
    this.ImgBack = ImgBack;
    this.ProgressBarChat = ProgressBarChat;
    this.appbarlayout = appbarlayout;
    this.btnSend = btnSend;
    this.chatMsg = chatMsg;
    this.lnBottom = lnBottom;
    this.recycleChat = recycleChat;
    this.recycleDispatcherMes = recycleDispatcherMes;
    this.toolbar1 = toolbar1;
    this.txtTitleUsername = txtTitleUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root are not turned into layout
   * params and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root instead of parent, which bind
    // needs; attaching is done just below when asked.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids are tried in the same order as the fields; the first null result breaks out with id
    // still set to that lookup.
    missingId: {
      id = R.id.ImgBack;
      ImageButton ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.ProgressBarChat;
      ProgressBar ProgressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarChat == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // If this EditText is missing after the four earlier views were found, id is R.id.chatMsg at
      // the break and the message names it; the five later views stay unchecked.
      id = R.id.chatMsg;
      EditText chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      RelativeLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.recycleChat;
      RecyclerView recycleChat = ViewBindings.findChildViewById(rootView, id);
      if (recycleChat == null) {
        break missingId;
      }

      id = R.id.recycle_dispatcher_mes;
      RecyclerView recycleDispatcherMes = ViewBindings.findChildViewById(rootView, id);
      if (recycleDispatcherMes == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.txt_title_username;
      TextView txtTitleUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityChatBinding((LinearLayout) rootView, ImgBack, ProgressBarChat, appbarlayout,
          btnSend, chatMsg, lnBottom, recycleChat, recycleDispatcherMes, toolbar1, txtTitleUsername);
    }
    // Reached only through a break; getResourceName expands the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
