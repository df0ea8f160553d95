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
 * Holds typed references to the views of layout_floating_timer_arrvied. It has the same fields and
 * ids as LayoutFloatingTimerBinding, but it binds a different layout file.
 */
public final class LayoutFloatingTimerArrviedBinding implements ViewBinding {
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

  private LayoutFloatingTimerArrviedBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFloatingTimerArrviedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingTimerArrviedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only provides layout params, and attachment follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_timer_arrvied, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingTimerArrviedBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookups run in order. For example, if ivBreak is missing, id stays R.id.ivBreak and
    // progressBarCircle and txtTimer are never searched.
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

      // rootContainer is the root itself, so it needs no lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new LayoutFloatingTimerArrviedBinding((RelativeLayout) rootView, frameWaitTime, ivBreak, progressBarCircle, rootContainer, txtTimer);
    }
    // Reached only by a break; the resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
