/*
 * Binds the dialog_collect_cash layout to typed fields. These are two EditTexts, a RadioGroup, two
 * RadioButtons, two container layouts, a submit Button, a clear-text ImageView and three
 * TextViews. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up the twelve children in declaration order and constructs the holder only after every one
 * resolves. The root must be a RelativeLayout, because bind casts to it and getRoot returns that
 * type. No state lives here beyond the final view references.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogCollectCashBinding implements ViewBinding {
    /**
     * Private root, handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * etAmount and etReceiptNo are separate EditTexts found by their own IDs; bind reads no text
     * from either.
     */
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etReceiptNo;

    /**
     * Uses the same ID name, iv_clear_text, as dialog_change_mobile; R.id values are app-wide, so
     * both bindings search for the same integer, each under its own root.
     */
    @NonNull
    public final ImageView ivClearText;

    /**
     * layoutCashType and layoutEtReceiptNo are containers that bind only proves exist; it sets no
     * visibility on them.
     */
    @NonNull
    public final LinearLayout layoutCashType;

    @NonNull
    public final RelativeLayout layoutEtReceiptNo;

    @NonNull
    public final RadioButton rbPaymentFullCash;

    @NonNull
    public final RadioButton rbPaymentSwipeMachine;

    /**
     * The radio buttons are found by their own IDs under the root, not through rgCashOptions, so
     * bind never checks that they sit inside this group.
     */
    @NonNull
    public final RadioGroup rgCashOptions;

    @NonNull
    public final TextView tvHeading;

    /**
     * Bound from R.id.tv_headingMsg, whose spelling differs from the field name, so search by the
     * ID when tracing it to the layout.
     */
    @NonNull
    public final TextView tvHeadingMsg;

    @NonNull
    public final TextView tvItemEstPrice;

    /**
     * Thirteen parameters in field order: the root first, then the twelve views found by bind.
     */
    private DialogCollectCashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
                                     @NonNull EditText etAmount, @NonNull EditText etReceiptNo, @NonNull ImageView ivClearText,
                                     @NonNull LinearLayout layoutCashType, @NonNull RelativeLayout layoutEtReceiptNo,
                                     @NonNull RadioButton rbPaymentFullCash, @NonNull RadioButton rbPaymentSwipeMachine,
                                     @NonNull RadioGroup rgCashOptions, @NonNull TextView tvHeading,
                                     @NonNull TextView tvHeadingMsg, @NonNull TextView tvItemEstPrice) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.etReceiptNo = etReceiptNo;
        this.ivClearText = ivClearText;
        this.layoutCashType = layoutCashType;
        this.layoutEtReceiptNo = layoutEtReceiptNo;
        this.rbPaymentFullCash = rbPaymentFullCash;
        this.rbPaymentSwipeMachine = rbPaymentSwipeMachine;
        this.rgCashOptions = rgCashOptions;
        this.tvHeading = tvHeading;
        this.tvHeadingMsg = tvHeadingMsg;
        this.tvItemEstPrice = tvItemEstPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCollectCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach stays false so root is the layout's own top view and not the parent.
        View root = inflater.inflate(R.layout.dialog_collect_cash, parent, false);
        // A null parent here makes addView throw, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectCashBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // id tracks the lookup in progress; if the first eleven succeed and tvItemEstPrice is
        // missing, id ends as R.id.tvItemEstPrice, the block is left by break and the throw below
        // names that ID.
        missingId:
        {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etReceiptNo;
            EditText etReceiptNo = ViewBindings.findChildViewById(rootView, id);
            if (etReceiptNo == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.layoutCashType;
            LinearLayout layoutCashType = ViewBindings.findChildViewById(rootView, id);
            if (layoutCashType == null) {
                break missingId;
            }

            id = R.id.layoutEtReceiptNo;
            RelativeLayout layoutEtReceiptNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtReceiptNo == null) {
                break missingId;
            }

            id = R.id.rbPaymentFullCash;
            RadioButton rbPaymentFullCash = ViewBindings.findChildViewById(rootView, id);
            if (rbPaymentFullCash == null) {
                break missingId;
            }

            id = R.id.rbPaymentSwipeMachine;
            RadioButton rbPaymentSwipeMachine = ViewBindings.findChildViewById(rootView, id);
            if (rbPaymentSwipeMachine == null) {
                break missingId;
            }

            id = R.id.rgCashOptions;
            RadioGroup rgCashOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgCashOptions == null) {
                break missingId;
            }

            // tv_heading and tv_headingMsg are the same IDs that dialog_change_mobile uses, so
            // these holders are told apart by class, not by ID.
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

            id = R.id.tvItemEstPrice;
            TextView tvItemEstPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEstPrice == null) {
                break missingId;
            }

            // Argument order must match the constructor; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new DialogCollectCashBinding((RelativeLayout) rootView, btnSubmit, etAmount, etReceiptNo,
                    ivClearText, layoutCashType, layoutEtReceiptNo, rbPaymentFullCash, rbPaymentSwipeMachine,
                    rgCashOptions, tvHeading, tvHeadingMsg, tvItemEstPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing view, and no later
        // lookups run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
