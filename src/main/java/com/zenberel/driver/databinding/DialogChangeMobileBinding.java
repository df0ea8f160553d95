/*
 * Ties the dialog_change_mobile layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by ID and calls the private constructor only when
 * all six are present. The holder exposes the views through public final fields, and getRoot
 * returns the same RelativeLayout that was passed to bind. Nothing is cached or shared between
 * instances, so two bind calls on one tree give two holders over the same views.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zenberel.driver.R;

public final class DialogChangeMobileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose RelativeLayout return type relies on
     * the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnChangeNumber;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    /**
     * Bound from R.id.ed_mobile_number; like every field here it is non-null because bind returns
     * only after all six lookups succeed.
     */
    @NonNull
    public final EditText edMobileNumber;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvHeadingMsg;

    /**
     * Private so that bind is the only way to build a holder, which is what guarantees that no
     * field is null.
     */
    private DialogChangeMobileBinding(@NonNull RelativeLayout rootView,
                                      @NonNull Button btnChangeNumber, @NonNull CountryCodePicker countryCodePicker,
                                      @NonNull EditText edMobileNumber, @NonNull ImageView ivClearText, @NonNull TextView tvHeading,
                                      @NonNull TextView tvHeadingMsg) {
        this.rootView = rootView;
        this.btnChangeNumber = btnChangeNumber;
        this.countryCodePicker = countryCodePicker;
        this.edMobileNumber = edMobileNumber;
        this.ivClearText = ivClearText;
        this.tvHeading = tvHeading;
        this.tvHeadingMsg = tvHeadingMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and comes back
     * unattached.
     */
    @NonNull
    public static DialogChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps root pointing at the
        // layout's own top view; with attach true the inflater would return the parent instead. A
        // non-null parent still supplies layout parameters for root.
        View root = inflater.inflate(R.layout.dialog_change_mobile, parent, false);
        // Asking to attach with a null parent reaches parent.addView and throws, so a parent is
        // required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeMobileBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // id always holds the ID tried last, so a break out of this block names the lookup that
        // failed; for example, if the button is found but the picker is not, id is left at
        // R.id.countryCodePicker.
        missingId:
        {
            id = R.id.btn_change_number;
            Button btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeNumber == null) {
                break missingId;
            }

            id = R.id.countryCodePicker;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.ed_mobile_number;
            EditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edMobileNumber == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_headingMsg;
            TextView tvHeadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingMsg == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout, a case
            // bind does not test before it.
            return new DialogChangeMobileBinding((RelativeLayout) rootView, btnChangeNumber, countryCodePicker,
                    edMobileNumber, ivClearText, tvHeading, tvHeadingMsg);
        }
        // getResourceName returns the package:type/entry form, so in the example above the message
        // ends in id/countryCodePicker after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
