package com.zenberel.driver;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;

/** A driver signed in on the phone, and what the money tests read off the screen. */
public final class SignedIn {

    private SignedIn() { }

    /** A driver of the backend, without cars, signed in on the phone (TestHost.signIn). */
    public static State.Driver driver(Backend backend) throws Exception {
        State.Driver d = backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        backend.state().approve(d.phone);
        TestHost.signIn(backend, d.phone);
        return d;
    }

    /** The view of the list's row at position (once the list is laid out), or null. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of a TextView in the dialog on screen, or null when none shows. */
    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
