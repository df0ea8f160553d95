/*
 * Binds the activity_add_money layout, rooted in a LinearLayout, to sixteen typed child views.
 * These are an amount field, a back image, two linear containers, a slide-to-act control, eight
 * amount labels, a currency label, a button and a wallet amount label. The inflate overloads build
 * the tree and call bind, which fetches each child by ID in declaration order and passes the full
 * set to the private constructor. All fields are final and set once, and a layout lacking any of
 * the sixteen IDs never produces a binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

public final class ActivityAddMoneyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout llEnterAmount;

    /**
     * Typed as the library's SlideToActView, so a plain view under this ID fails the type check in
     * bind with ClassCastException.
     */
    @NonNull
    public final SlideToActView slideToProceed;

    /**
     * tvAmount1 through tvAmount8 are eight separate TextView fields, not an array, so code
     * touching all of them must name each one.
     */
    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvAmount2;

    @NonNull
    public final TextView tvAmount3;

    @NonNull
    public final TextView tvAmount4;

    @NonNull
    public final TextView tvAmount5;

    @NonNull
    public final TextView tvAmount6;

    @NonNull
    public final TextView tvAmount7;

    @NonNull
    public final TextView tvAmount8;

    @NonNull
    public final TextView txtCurrency;

    /**
     * Typed as Button; bind requests a Button for the txtTopUpAddMoney ID, so a TextView that is
     * not a Button there would fail the cast.
     */
    @NonNull
    public final Button txtTopUpAddMoney;

    @NonNull
    public final TextView txtWalletAmount;

    /**
     * Private; bind is the only caller, and it passes the arguments in the same order as the
     * fields.
     */
    private ActivityAddMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount,
            @NonNull ImageView imgBack, @NonNull LinearLayout layoutButtons,
            @NonNull LinearLayout llEnterAmount, @NonNull SlideToActView slideToProceed,
            @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
            @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvAmount6,
            @NonNull TextView tvAmount7, @NonNull TextView tvAmount8,
            @NonNull TextView txtCurrency, @NonNull Button txtTopUpAddMoney,
            @NonNull TextView txtWalletAmount) {
        this.rootView = rootView;
        this.edtAmount = edtAmount;
        this.imgBack = imgBack;
        this.layoutButtons = layoutButtons;
        this.llEnterAmount = llEnterAmount;
        this.slideToProceed = slideToProceed;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvAmount4 = tvAmount4;
        this.tvAmount5 = tvAmount5;
        this.tvAmount6 = tvAmount6;
        this.tvAmount7 = tvAmount7;
        this.tvAmount8 = tvAmount8;
        this.txtCurrency = txtCurrency;
        this.txtTopUpAddMoney = txtTopUpAddMoney;
        this.txtWalletAmount = txtWalletAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, which is the view to set as content or add to a
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays manual so the inflater returns the layout's root instead of parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_add_money, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported.
        int id;
        // Labeled block: a break skips the return at its end, so the code after the block runs
        // only when a lookup has failed.
        missingId: {
            id = R.id.edtAmount;
            // The expected type comes from the assignment target, so an ID found on a non-EditText
            // view throws ClassCastException at this assignment rather than yielding null.
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.ll_enterAmount;
            LinearLayout llEnterAmount = ViewBindings.findChildViewById(rootView, id);
            if (llEnterAmount == null) {
                break missingId;
            }

            id = R.id.slideToProceed;
            SlideToActView slideToProceed = ViewBindings.findChildViewById(rootView, id);
            if (slideToProceed == null) {
                break missingId;
            }

            id = R.id.tvAmount1;
            TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tvAmount2;
            TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount2 == null) {
                break missingId;
            }

            id = R.id.tvAmount3;
            TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount3 == null) {
                break missingId;
            }

            id = R.id.tvAmount4;
            TextView tvAmount4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount4 == null) {
                break missingId;
            }

            // Order matters for the error: with tvAmount5 and txtCurrency both absent, the break
            // happens here after nine successful lookups, so only tvAmount5 is named.
            id = R.id.tvAmount5;
            TextView tvAmount5 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount5 == null) {
                break missingId;
            }

            id = R.id.tvAmount6;
            TextView tvAmount6 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount6 == null) {
                break missingId;
            }

            id = R.id.tvAmount7;
            TextView tvAmount7 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount7 == null) {
                break missingId;
            }

            id = R.id.tvAmount8;
            TextView tvAmount8 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount8 == null) {
                break missingId;
            }

            id = R.id.txt_currency;
            TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrency == null) {
                break missingId;
            }

            id = R.id.txtTopUpAddMoney;
            Button txtTopUpAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtTopUpAddMoney == null) {
                break missingId;
            }

            id = R.id.txtWallet_Amount;
            TextView txtWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletAmount == null) {
                break missingId;
            }

            // Every lookup succeeded; the root is cast to LinearLayout, and a different root class
            // throws ClassCastException.
            return new ActivityAddMoneyBinding((LinearLayout) rootView, edtAmount, imgBack,
                    layoutButtons, llEnterAmount, slideToProceed, tvAmount1, tvAmount2, tvAmount3,
                    tvAmount4, tvAmount5, tvAmount6, tvAmount7, tvAmount8, txtCurrency,
                    txtTopUpAddMoney, txtWalletAmount);
        }
        // id still holds the ID that returned null; getResourceName renders it as a
        // package:type/entry string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
