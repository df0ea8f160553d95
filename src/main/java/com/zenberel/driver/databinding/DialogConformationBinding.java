/*
 * Binds the dialog_conformation layout: two Buttons and two TextViews under a LinearLayout root.
 * inflate creates the tree from that resource and hands the root to bind. bind resolves the four
 * children in declaration order and returns a holder only when each one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogConformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TextView tvDialogHeader;

    @NonNull
    public final TextView tvDialogStatus;

    /**
     * Private, so only bind can create a holder, and each field is known to be non-null.
     */
    private DialogConformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
                                      @NonNull Button btnYes, @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.tvDialogHeader = tvDialogHeader;
        this.tvDialogStatus = tvDialogStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach stays false so the root handed to bind is the layout's top view; a given parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.dialog_conformation, parent, false);
        // Attaching with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConformationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Worked case: if btn_cancel and btn_yes resolve but tv_dialog_header does not, id stays
        // at R.id.tv_dialog_header, the break skips the constructor and the message names that
        // view.
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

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

            // Cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogConformationBinding((LinearLayout) rootView, btnCancel, btnYes, tvDialogHeader,
                    tvDialogStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named; lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
