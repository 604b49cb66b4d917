/*
 * Wraps the views of the dialog_login layout so callers reach the cancel, confirm and intent views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the
 * hierarchy and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all three are found; otherwise it throws with the first missing id.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView viewCancel;

    @NonNull
    public final MaterialButton viewConfirm;

    @NonNull
    public final TextView viewIntent;

    private DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView viewCancel,
            @NonNull MaterialButton viewConfirm, @NonNull TextView viewIntent) {
        this.rootView = rootView;
        this.viewCancel = viewCancel;
        this.viewConfirm = viewConfirm;
        this.viewIntent = viewIntent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs, while parent
        // still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.view_cancel;
            TextView viewCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewCancel == null) {
                break missingId;
            }

            id = R.id.view_confirm;
            MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            id = R.id.view_intent;
            TextView viewIntent = ViewBindings.findChildViewById(rootView, id);
            if (viewIntent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new DialogLoginBinding((FrameLayout) rootView, viewCancel, viewConfirm,
                    viewIntent);
        }
        // Turns the numeric id into its package:type/entry name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
