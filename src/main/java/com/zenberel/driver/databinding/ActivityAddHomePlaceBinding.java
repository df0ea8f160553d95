/*
 * Binds the activity_add_home_place layout, whose root is a FrameLayout, to thirteen typed child
 * references. These cover a text field, images, three linear containers, a list, two labels, a
 * done button and a coordinator bottom sheet. The inflate overloads create the tree and delegate
 * to bind, which looks up each child by ID in field order and passes them all to the private
 * constructor. Every field is final and set only there, so a binding either has all thirteen views
 * or is never created; a missing ID ends in an exception naming it.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityAddHomePlaceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText EditAddSavePlace;

    @NonNull
    public final ImageView ImageBackPlacePicker;

    @NonNull
    public final ImageView ImgConfirmPickupMyLocation;

    @NonNull
    public final ImageView ImgPlacePickerPin;

    @NonNull
    public final LinearLayout LinearConfirmPickupBottom;

    @NonNull
    public final LinearLayout LinearPlacePickerBottom;

    @NonNull
    public final LinearLayout LinearVehicleConfirm;

    /**
     * Held as an ImageView, the type bind requests for this ID, so callers reach it only through
     * ImageView methods.
     */
    @NonNull
    public final ImageView ProgressBarPlacePicker;

    @NonNull
    public final RecyclerView RecyclerPlacePicker;

    @NonNull
    public final TextView TextConfirmPickup;

    @NonNull
    public final TextView TextVehicleConfirmTitle;

    @NonNull
    public final Button btnPlacePickerDone;

    @NonNull
    public final CoordinatorLayout coordinatorBottomSheet;

    /**
     * Private, so instances come only from bind, which ensures every argument was found.
     */
    private ActivityAddHomePlaceBinding(@NonNull FrameLayout rootView,
            @NonNull EditText EditAddSavePlace,
            @NonNull ImageView ImageBackPlacePicker,
            @NonNull ImageView ImgConfirmPickupMyLocation,
            @NonNull ImageView ImgPlacePickerPin,
            @NonNull LinearLayout LinearConfirmPickupBottom,
            @NonNull LinearLayout LinearPlacePickerBottom,
            @NonNull LinearLayout LinearVehicleConfirm,
            @NonNull ImageView ProgressBarPlacePicker,
            @NonNull RecyclerView RecyclerPlacePicker,
            @NonNull TextView TextConfirmPickup,
            @NonNull TextView TextVehicleConfirmTitle,
            @NonNull Button btnPlacePickerDone,
            @NonNull CoordinatorLayout coordinatorBottomSheet) {
        this.rootView = rootView;
        this.EditAddSavePlace = EditAddSavePlace;
        this.ImageBackPlacePicker = ImageBackPlacePicker;
        this.ImgConfirmPickupMyLocation = ImgConfirmPickupMyLocation;
        this.ImgPlacePickerPin = ImgPlacePickerPin;
        this.LinearConfirmPickupBottom = LinearConfirmPickupBottom;
        this.LinearPlacePickerBottom = LinearPlacePickerBottom;
        this.LinearVehicleConfirm = LinearVehicleConfirm;
        this.ProgressBarPlacePicker = ProgressBarPlacePicker;
        this.RecyclerPlacePicker = RecyclerPlacePicker;
        this.TextConfirmPickup = TextConfirmPickup;
        this.TextVehicleConfirmTitle = TextVehicleConfirmTitle;
        this.btnPlacePickerDone = btnPlacePickerDone;
        this.coordinatorBottomSheet = coordinatorBottomSheet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, which is the view to attach to a window or
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityAddHomePlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached; the caller is responsible for placing getRoot() in its window
        // or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddHomePlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_add_home_place, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddHomePlaceBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported.
        int id;
        // The labeled block lets one break from any check skip the return and fall through to the
        // shared error path below.
        missingId: {
            id = R.id.Edit_Add_Save_Place;
            // findChildViewById returns whatever type the target expects, so a view with this ID
            // but an incompatible class throws ClassCastException here rather than reaching the
            // null check.
            EditText EditAddSavePlace = ViewBindings.findChildViewById(rootView, id);
            if (EditAddSavePlace == null) {
                break missingId;
            }

            id = R.id.Image_back_place_picker;
            ImageView ImageBackPlacePicker = ViewBindings.findChildViewById(rootView, id);
            if (ImageBackPlacePicker == null) {
                break missingId;
            }

            id = R.id.Img_confirm_pickup_my_location;
            ImageView ImgConfirmPickupMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (ImgConfirmPickupMyLocation == null) {
                break missingId;
            }

            id = R.id.Img_Place_Picker_Pin;
            ImageView ImgPlacePickerPin = ViewBindings.findChildViewById(rootView, id);
            if (ImgPlacePickerPin == null) {
                break missingId;
            }

            id = R.id.Linear_confirm_pickup_bottom;
            LinearLayout LinearConfirmPickupBottom = ViewBindings.findChildViewById(rootView, id);
            if (LinearConfirmPickupBottom == null) {
                break missingId;
            }

            id = R.id.Linear_Place_Picker_bottom;
            LinearLayout LinearPlacePickerBottom = ViewBindings.findChildViewById(rootView, id);
            if (LinearPlacePickerBottom == null) {
                break missingId;
            }

            id = R.id.Linear_Vehicle_confirm;
            LinearLayout LinearVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (LinearVehicleConfirm == null) {
                break missingId;
            }

            id = R.id.ProgressBarPlacePicker;
            ImageView ProgressBarPlacePicker = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarPlacePicker == null) {
                break missingId;
            }

            // Reaching this check means the first eight lookups succeeded; if
            // Recycler_Place_Picker is absent, the block exits here and later IDs such as
            // coordinatorBottomSheet are never checked.
            id = R.id.Recycler_Place_Picker;
            RecyclerView RecyclerPlacePicker = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerPlacePicker == null) {
                break missingId;
            }

            id = R.id.Text_confirm_pickup;
            TextView TextConfirmPickup = ViewBindings.findChildViewById(rootView, id);
            if (TextConfirmPickup == null) {
                break missingId;
            }

            id = R.id.Text_Vehicle_confirm_title;
            TextView TextVehicleConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextVehicleConfirmTitle == null) {
                break missingId;
            }

            id = R.id.btn_Place_Picker_Done;
            Button btnPlacePickerDone = ViewBindings.findChildViewById(rootView, id);
            if (btnPlacePickerDone == null) {
                break missingId;
            }

            id = R.id.coordinatorBottomSheet;
            // Checked last, so a layout missing only the bottom sheet still fails after all twelve
            // earlier lookups succeed.
            CoordinatorLayout coordinatorBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorBottomSheet == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups return views; the FrameLayout cast applies to
            // the root, not to any child.
            return new ActivityAddHomePlaceBinding((FrameLayout) rootView, EditAddSavePlace,
                    ImageBackPlacePicker, ImgConfirmPickupMyLocation, ImgPlacePickerPin,
                    LinearConfirmPickupBottom, LinearPlacePickerBottom, LinearVehicleConfirm,
                    ProgressBarPlacePicker, RecyclerPlacePicker, TextConfirmPickup,
                    TextVehicleConfirmTitle, btnPlacePickerDone, coordinatorBottomSheet);
        }
        // Runs only after a break, with id holding the ID whose lookup returned null;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
