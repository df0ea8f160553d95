/*
 * Binds the fragment_find_jobs layout: a RelativeLayout root holding a progress bar, a filter
 * floating action button, an image view, two LinearLayout panels, a Lottie animation view, a
 * RecyclerView and a TextView, each exposed as a final field. inflate calls bind, which looks up
 * the eight children in a fixed order and builds the holder only when all of them are present. The
 * first child found missing aborts the bind with a NullPointerException naming its resource.
 * Callers keep the returned object and read its fields; nothing in it changes after construction.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * inflate or bind.
 */
public final class FragmentFindJobsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar ProgressBarFindJob;

    @NonNull
    public final FloatingActionButton fabtnFilter;

    @NonNull
    public final ImageView ivProgressUber;

    @NonNull
    public final LinearLayout llMessageoffline;

    @NonNull
    public final LinearLayout llinearNodata;

    @NonNull
    public final LottieAnimationView lottieNodata;

    @NonNull
    public final RecyclerView recyclerViewFindJob;

    @NonNull
    public final TextView tvFindjob;

    private FragmentFindJobsBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar ProgressBarFindJob, @NonNull FloatingActionButton fabtnFilter,
            @NonNull ImageView ivProgressUber, @NonNull LinearLayout llMessageoffline,
            @NonNull LinearLayout llinearNodata, @NonNull LottieAnimationView lottieNodata,
            @NonNull RecyclerView recyclerViewFindJob, @NonNull TextView tvFindjob) {
        this.rootView = rootView;
        this.ProgressBarFindJob = ProgressBarFindJob;
        this.fabtnFilter = fabtnFilter;
        this.ivProgressUber = ivProgressUber;
        this.llMessageoffline = llMessageoffline;
        this.llinearNodata = llinearNodata;
        this.lottieNodata = lottieNodata;
        this.recyclerViewFindJob = recyclerViewFindJob;
        this.tvFindjob = tvFindjob;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the call returns the layout's own
        // RelativeLayout, which bind casts. When attaching is requested, root is added to parent
        // afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_find_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindJobsBinding bind(@NonNull View rootView) {
        // id holds the resource looked up last. It is declared outside the labeled block so that
        // the code after a break can still read it.
        int id;
        missingId: {
            id = R.id.ProgressBarFindJob;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // ClassCastException at this assignment rather than being treated as missing.
            ProgressBar ProgressBarFindJob = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarFindJob == null) {
                break missingId;
            }

            id = R.id.fabtn_Filter;
            FloatingActionButton fabtnFilter = ViewBindings.findChildViewById(rootView, id);
            if (fabtnFilter == null) {
                break missingId;
            }

            id = R.id.ivProgressUber;
            ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressUber == null) {
                break missingId;
            }

            id = R.id.ll_messageoffline;
            // Suppose ProgressBarFindJob, fabtn_Filter and the image view are found but this panel
            // is not. Then id equals R.id.ll_messageoffline when the break runs, and the message
            // ends with :id/ll_messageoffline.
            LinearLayout llMessageoffline = ViewBindings.findChildViewById(rootView, id);
            if (llMessageoffline == null) {
                break missingId;
            }

            id = R.id.llinear_nodata;
            LinearLayout llinearNodata = ViewBindings.findChildViewById(rootView, id);
            if (llinearNodata == null) {
                break missingId;
            }

            id = R.id.lottie_nodata;
            LottieAnimationView lottieNodata = ViewBindings.findChildViewById(rootView, id);
            if (lottieNodata == null) {
                break missingId;
            }

            id = R.id.recyclerViewFindJob;
            RecyclerView recyclerViewFindJob = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFindJob == null) {
                break missingId;
            }

            id = R.id.tv_findjob;
            TextView tvFindjob = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjob == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
            // ClassCastException here, even after all eight lookups have succeeded.
            return new FragmentFindJobsBinding((RelativeLayout) rootView, ProgressBarFindJob,
                    fabtnFilter, ivProgressUber, llMessageoffline, llinearNodata, lottieNodata,
                    recyclerViewFindJob, tvFindjob);
        }
        // getResourceName yields package:type/entry, e.g. com.zenberel.driver:id/tv_findjob when
        // that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
