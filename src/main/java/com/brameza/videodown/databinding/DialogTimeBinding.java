/*
 * Binds the dialog_time layout: three EasyPickerView widgets epv1, epv2 and epv3 plus cancel and
 * confirm text views under a LinearLayout root. Inflating goes through two steps, creating the
 * views and then calling bind. bind resolves the five ids in order and either constructs the
 * binding with all of them or throws for the first one missing.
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
import com.brameza.videodown.tools.view.EasyPickerView;

public final class DialogTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EasyPickerView epv1;

    @NonNull
    public final EasyPickerView epv2;

    @NonNull
    public final EasyPickerView epv3;

    @NonNull
    public final TextView viewCancel;

    @NonNull
    public final TextView viewConfirm;

    private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull EasyPickerView epv1,
            @NonNull EasyPickerView epv2, @NonNull EasyPickerView epv3, @NonNull TextView viewCancel,
            @NonNull TextView viewConfirm) {
        this.rootView = rootView;
        this.epv1 = epv1;
        this.epv2 = epv2;
        this.epv3 = epv3;
        this.viewCancel = viewCancel;
        this.viewConfirm = viewConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach getRoot itself if it needs the view in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout root, not parent, so bind gets the
        // view it searches; manual attaching follows.
        View root = inflater.inflate(R.layout.dialog_time, parent, false);
        if (attachToParent) {
            // Only taken when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.epv1;
            // Each EasyPickerView lookup is cast on assignment, so a differently typed view with
            // this id throws ClassCastException instead of the missing-id error.
            EasyPickerView epv1 = ViewBindings.findChildViewById(rootView, id);
            if (epv1 == null) {
                break missingId;
            }

            id = R.id.epv2;
            EasyPickerView epv2 = ViewBindings.findChildViewById(rootView, id);
            if (epv2 == null) {
                break missingId;
            }

            id = R.id.epv3;
            EasyPickerView epv3 = ViewBindings.findChildViewById(rootView, id);
            if (epv3 == null) {
                break missingId;
            }

            id = R.id.view_cancel;
            TextView viewCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewCancel == null) {
                break missingId;
            }

            id = R.id.view_confirm;
            TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new DialogTimeBinding((LinearLayout) rootView, epv1, epv2, epv3, viewCancel,
                    viewConfirm);
        }
        // If, say, epv3 is absent, epv1 and epv2 were found but are dropped, and only epv3's name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
