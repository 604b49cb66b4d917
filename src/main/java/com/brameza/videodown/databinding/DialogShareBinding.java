/*
 * Binds the dialog_share layout: four text views, viewQq, viewQqFriend, viewWx and viewWxFriend,
 * are looked up under a LinearLayout root and stored in public final fields. The inflate overloads
 * create the hierarchy and pass its root to bind. bind fills the fields in that order and throws
 * naming the first absent id, so no half-filled binding is returned.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView viewQq;

    @NonNull
    public final TextView viewQqFriend;

    @NonNull
    public final TextView viewWx;

    @NonNull
    public final TextView viewWxFriend;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView viewQq,
            @NonNull TextView viewQqFriend, @NonNull TextView viewWx,
            @NonNull TextView viewWxFriend) {
        this.rootView = rootView;
        this.viewQq = viewQq;
        this.viewQqFriend = viewQqFriend;
        this.viewWx = viewWx;
        this.viewWxFriend = viewWxFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate hand back the layout root so bind can use it; parent, when given,
        // still decides the layout params.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            // parent cannot be null on this path, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.view_qq;
            // ViewBindings.findChildViewById looks only under rootView's children, not at rootView
            // itself, and returns null if rootView is not a ViewGroup.
            TextView viewQq = ViewBindings.findChildViewById(rootView, id);
            if (viewQq == null) {
                break missingId;
            }

            id = R.id.view_qq_friend;
            TextView viewQqFriend = ViewBindings.findChildViewById(rootView, id);
            if (viewQqFriend == null) {
                break missingId;
            }

            id = R.id.view_wx;
            TextView viewWx = ViewBindings.findChildViewById(rootView, id);
            if (viewWx == null) {
                break missingId;
            }

            id = R.id.view_wx_friend;
            TextView viewWxFriend = ViewBindings.findChildViewById(rootView, id);
            if (viewWxFriend == null) {
                break missingId;
            }

            return new DialogShareBinding((LinearLayout) rootView, viewQq, viewQqFriend, viewWx,
                    viewWxFriend);
        }
        // For example, a layout lacking view_wx breaks out at that lookup and the message ends in
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
