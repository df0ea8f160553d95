/*
 * Binds the activity_add_proof layout, rooted in a NestedScrollView, to fifteen typed children.
 * These include an app bar, a toolbar, photo and signature containers, a note field, signature
 * images, a list and a slide-to-act control. inflate builds the tree and calls bind, which finds
 * each child by ID in field order and passes them to the private constructor. Every field is final
 * and non-null for the binding's life, and a layout missing any one of the fifteen IDs yields an
 * exception instead of a binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

public final class ActivityAddProofBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clPhotos;

    @NonNull
    public final ConstraintLayout clSignature;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView imgSignature;

    @NonNull
    public final ImageView imgSignatureClose;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llNotes;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SlideToActView slideOrderComplete;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as plain View, so any view class with the view8 ID satisfies bind; only its absence
     * fails.
     */
    @NonNull
    public final View view8;

    /**
     * Only bind calls this, after checking all fifteen lookups, so no argument reaches it null.
     */
    private ActivityAddProofBinding(@NonNull NestedScrollView rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPhotos,
            @NonNull ConstraintLayout clSignature, @NonNull EditText etNote,
            @NonNull ImageView imgSignature, @NonNull ImageView imgSignatureClose,
            @NonNull ImageView ivAdd, @NonNull LinearLayout llNotes,
            @NonNull RecyclerView recycleView, @NonNull SlideToActView slideOrderComplete,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
            @NonNull Toolbar toolbar, @NonNull View view8) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clPhotos = clPhotos;
        this.clSignature = clSignature;
        this.etNote = etNote;
        this.imgSignature = imgSignature;
        this.imgSignatureClose = imgSignatureClose;
        this.ivAdd = ivAdd;
        this.llNotes = llNotes;
        this.recycleView = recycleView;
        this.slideOrderComplete = slideOrderComplete;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.toolbar = toolbar;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView given to bind, the single view to set as content or add to
        // a parent.
        return rootView;
    }

    @NonNull
    public static ActivityAddProofBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree; the caller adds getRoot() where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns this layout's root, the view bind
        // expects; parent still provides layout parameters.
        View root = inflater.inflate(R.layout.activity_add_proof, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddProofBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported.
        int id;
        // A break from any check jumps past the return at the block's end, leaving id set for the
        // error path.
        missingId: {
            id = R.id.appBarLayout;
            // The generic result takes the local's type, so a view with this ID that is not an
            // AppBarLayout throws ClassCastException here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clPhotos;
            ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
            if (clPhotos == null) {
                break missingId;
            }

            id = R.id.clSignature;
            ConstraintLayout clSignature = ViewBindings.findChildViewById(rootView, id);
            if (clSignature == null) {
                break missingId;
            }

            id = R.id.etNote;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.imgSignature;
            ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
            if (imgSignature == null) {
                break missingId;
            }

            id = R.id.imgSignatureClose;
            ImageView imgSignatureClose = ViewBindings.findChildViewById(rootView, id);
            if (imgSignatureClose == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.llNotes;
            LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
            if (llNotes == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.slideOrderComplete;
            // SlideToActView comes from the slidetoact library; requesting it here means a plain
            // view with this ID fails the cast.
            SlideToActView slideOrderComplete = ViewBindings.findChildViewById(rootView, id);
            if (slideOrderComplete == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            // If textView12 is missing, the block breaks here after eleven successful lookups, and
            // toolbar and view8 are never checked.
            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // Reached after all fifteen children are found; the arguments follow the constructor's
            // parameter order.
            return new ActivityAddProofBinding((NestedScrollView) rootView, appBarLayout, clPhotos,
                    clSignature, etNote, imgSignature, imgSignatureClose, ivAdd, llNotes,
                    recycleView, slideOrderComplete, textView11, textView12, textView13, toolbar,
                    view8);
        }
        // After a break, id is the ID whose lookup returned null; getResourceName turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
