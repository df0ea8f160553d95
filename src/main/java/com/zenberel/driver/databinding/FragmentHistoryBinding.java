/*
 * Binds the fragment_history layout, whose LinearLayout root holds a no-booking panel and its
 * text, an image view, a SwipeRefreshLayout and a RecyclerView. inflate passes the fresh root to
 * bind, which looks up five children in order. bind fails fast with a NullPointerException naming
 * the first id it cannot find; otherwise it returns a holder of final fields.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LinearNoBooking;

    @NonNull
    public final TextView TextNoBooking;

    @NonNull
    public final ImageView ivProgressUber;

    /**
     * Same object as rootView: bind fills it from the root cast, not from a lookup, so it is never
     * null once bind returns.
     */
    @NonNull
    public final LinearLayout llMainUpcoming;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshHistory;

    private FragmentHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearNoBooking, @NonNull TextView TextNoBooking,
            @NonNull ImageView ivProgressUber, @NonNull LinearLayout llMainUpcoming,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeToRefreshHistory) {
        this.rootView = rootView;
        this.LinearNoBooking = LinearNoBooking;
        this.TextNoBooking = TextNoBooking;
        this.ivProgressUber = ivProgressUber;
        this.llMainUpcoming = llMainUpcoming;
        this.recyclerView = recyclerView;
        this.swipeToRefreshHistory = swipeToRefreshHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind gets the layout root to cast. If
        // attachToParent is true, parent must be non-null, since root is added to it afterwards.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. The first null breaks out with id still pointing at that
            // view, so the views after it are not checked.
            id = R.id.Linear_no_booking;
            LinearLayout LinearNoBooking = ViewBindings.findChildViewById(rootView, id);
            if (LinearNoBooking == null) {
                break missingId;
            }

            id = R.id.TextNoBooking;
            TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
            if (TextNoBooking == null) {
                break missingId;
            }

            id = R.id.ivProgressUber;
            ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressUber == null) {
                break missingId;
            }

            // The LinearLayout root itself fills this field instead of a lookup by id. This step
            // therefore needs no null check and leaves id unchanged.
            LinearLayout llMainUpcoming = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh_history;
            // If the swipe layout is absent after the other four were found, id is
            // R.id.swipeToRefresh_history and the exception message ends with
            // id/swipeToRefresh_history.
            SwipeRefreshLayout swipeToRefreshHistory = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefreshHistory == null) {
                break missingId;
            }

            return new FragmentHistoryBinding((LinearLayout) rootView, LinearNoBooking, TextNoBooking,
                    ivProgressUber, llMainUpcoming, recyclerView, swipeToRefreshHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
