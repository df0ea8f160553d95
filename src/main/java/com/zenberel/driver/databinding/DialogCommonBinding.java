/*
 * Binds the dialog_common layout, whose LinearLayout root is exposed twice: privately as rootView
 * for getRoot and publicly as LinearDialogCommon. inflate produces the tree and passes the root to
 * bind. bind takes the root itself as LinearDialogCommon with no lookup, then finds five child
 * views, throwing a NullPointerException that names the first ID not found. Holders never change
 * once built.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; no ID lookup backs it, so it can never be the reason
     * bind fails.
     */
    @NonNull
    public final LinearLayout LinearDialogCommon;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView dialogImage;

    @NonNull
    public final ImageView imgClosePayment;

    @NonNull
    public final TextView tvDialogHeader;

    @NonNull
    public final TextView tvDialogStatus;

    /**
     * Receives the root twice, once per field.
     */
    private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearDialogCommon,
                                @NonNull Button btnNext, @NonNull ImageView dialogImage, @NonNull ImageView imgClosePayment,
                                @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogStatus) {
        this.rootView = rootView;
        this.LinearDialogCommon = LinearDialogCommon;
        this.btnNext = btnNext;
        this.dialogImage = dialogImage;
        this.imgClosePayment = imgClosePayment;
        this.tvDialogHeader = tvDialogHeader;
        this.tvDialogStatus = tvDialogStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attach is false so bind gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when every child exists.
            LinearLayout LinearDialogCommon = (LinearLayout) rootView;

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.dialog_image;
            ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.img_close_payment;
            ImageView imgClosePayment = ViewBindings.findChildViewById(rootView, id);
            if (imgClosePayment == null) {
                break missingId;
            }

            // tv_dialog_header and tv_dialog_status are also looked up by
            // DialogConformationBinding; shared R.id values mean both bindings resolve the same
            // integers under different roots.
            id = R.id.tv_dialog_header;
            TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogHeader == null) {
                break missingId;
            }

            id = R.id.tv_dialog_status;
            TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogStatus == null) {
                break missingId;
            }

            // The same root object fills both rootView and LinearDialogCommon.
            return new DialogCommonBinding(LinearDialogCommon, LinearDialogCommon, btnNext, dialogImage,
                    imgClosePayment, tvDialogHeader, tvDialogStatus);
        }
        // Reached only by a break, with id set to the lookup that returned null, for example
        // R.id.img_close_payment if the first two children exist but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
