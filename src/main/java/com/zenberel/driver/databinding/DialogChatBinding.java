/*
 * Binds the dialog_chat layout to typed fields for a RecyclerView, an EditText, three ImageViews
 * and a TextView under a LinearLayout root. Either inflate overload produces the tree and defers
 * to bind. bind resolves the six children under the root in declaration order and throws on the
 * first one absent, so a holder exists only when all six are present. The fields are final and set
 * once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name this is an ImageView bound from R.id.btnSend, so code that treats it as a
     * Button will not compile.
     */
    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final EditText editChat;

    @NonNull
    public final ImageView imgCloseChatDialog;

    @NonNull
    public final ImageView imgLock;

    /**
     * Bound from R.id.recyclerChat; bind only finds it and sets nothing on it.
     */
    @NonNull
    public final RecyclerView recyclerChat;

    @NonNull
    public final TextView txtUserNameChat;

    /**
     * Parameters follow field order, root first, and only bind calls this.
     */
    private DialogChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSend, @NonNull EditText editChat,
                              @NonNull ImageView imgCloseChatDialog, @NonNull ImageView imgLock,
                              @NonNull RecyclerView recyclerChat, @NonNull TextView txtUserNameChat) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.editChat = editChat;
        this.imgCloseChatDialog = imgCloseChatDialog;
        this.imgLock = imgLock;
        this.recyclerChat = recyclerChat;
        this.txtUserNameChat = txtUserNameChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attach is false here so the returned View is the layout's own root, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.dialog_chat, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Worked case: if btnSend and edit_chat resolve but img_close_chat_dialog does not, the
        // break leaves id at R.id.img_close_chat_dialog and the message below names it.
        missingId:
        {
            id = R.id.btnSend;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edit_chat;
            EditText editChat = ViewBindings.findChildViewById(rootView, id);
            if (editChat == null) {
                break missingId;
            }

            id = R.id.img_close_chat_dialog;
            ImageView imgCloseChatDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseChatDialog == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.recyclerChat;
            RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerChat == null) {
                break missingId;
            }

            id = R.id.txt_user_name_chat;
            TextView txtUserNameChat = ViewBindings.findChildViewById(rootView, id);
            if (txtUserNameChat == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogChatBinding((LinearLayout) rootView, btnSend, editChat, imgCloseChatDialog, imgLock,
                    recyclerChat, txtUserNameChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
