package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_floating_timer. The ids match those bound by
 * LayoutFloatingTimerArrviedBinding, so both layouts must keep them in step.
 */
public final class LayoutFloatingTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameWaitTime;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final CircularProgressIndicator progressBarCircle;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView txtTimer;

  private LayoutFloatingTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameWaitTime, @NonNull ImageView ivBreak,
      @NonNull CircularProgressIndicator progressBarCircle, @NonNull RelativeLayout rootContainer,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.frameWaitTime = frameWaitTime;
    this.ivBreak = ivBreak;
    this.progressBarCircle = progressBarCircle;
    this.rootContainer = rootContainer;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done separately below, so the view
    // is never attached twice.
    View root = inflater.inflate(R.layout.layout_floating_timer, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingTimerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that failed; views after it
    // are not looked up.
    missingId: {
      id = R.id.frame_wait_time;
      FrameLayout frameWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (frameWaitTime == null) {
        break missingId;
      }

      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      CircularProgressIndicator progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      // The root doubles as rootContainer, and the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new LayoutFloatingTimerBinding((RelativeLayout) rootView, frameWaitTime, ivBreak, progressBarCircle, rootContainer, txtTimer);
    }
    // Builds the error from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
