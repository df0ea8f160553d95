/*
 * Binds the activity_add_car layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the frame, back image, toolbar and title text
 * by ID and hands them to the private constructor. The binding keeps these views in final fields,
 * so it is made once per inflated tree and read afterwards. When any of the four children is
 * absent, bind throws rather than return a partial binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityAddCarBinding implements ViewBinding {

    /**
     * Typed LinearLayout because bind casts the given view to it; a root of another type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout FrameActivityAddCar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtActivityAddCar;

    private ActivityAddCarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout FrameActivityAddCar,
            @NonNull ImageView imgBack,
            @NonNull Toolbar toolbar,
            @NonNull TextView txtActivityAddCar) {
        this.rootView = rootView;
        this.FrameActivityAddCar = FrameActivityAddCar;
        this.imgBack = imgBack;
        this.toolbar = toolbar;
        this.txtActivityAddCar = txtActivityAddCar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so parent here only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_add_car, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCarBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.Frame_activity_add_car;
            FrameLayout FrameActivityAddCar = ViewBindings.findChildViewById(rootView, id);
            if (FrameActivityAddCar == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_activity_add_car;
            TextView txtActivityAddCar = ViewBindings.findChildViewById(rootView, id);
            if (txtActivityAddCar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new ActivityAddCarBinding((LinearLayout) rootView, FrameActivityAddCar,
                    imgBack, toolbar, txtActivityAddCar);
        }
        // id still names the failed lookup: if img_back is absent, the frame check has passed, id
        // has become R.id.img_back, and the message reports that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
