/*
 * Wraps the fragment_earned layout so code reaches its LinearLayout root and its single
 * RecyclerView through typed final fields. Both inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be called on its own with a root inflated elsewhere.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentEarnedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycle;

    private FragmentEarnedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle) {
        this.rootView = rootView;
        this.recycle = recycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached so that bind receives the layout's own root to cast. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_earned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnedBinding bind(@NonNull View rootView) {
        int id;
        // The label and the later String missingId live in separate Java namespaces, so they do
        // not clash. Breaking out leaves id set to R.id.recycle for the message.
        missingId: {
            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            return new FragmentEarnedBinding((LinearLayout) rootView, recycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
