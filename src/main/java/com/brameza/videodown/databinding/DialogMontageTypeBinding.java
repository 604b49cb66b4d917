/*
 * Binds the dialog_montage_type layout: three type button containers and a close image are found
 * under a LinearLayout root and kept as public final fields. The inflate overloads create the
 * views and delegate to bind. bind checks the ids in declared order and either returns a complete
 * binding or throws for the first one it cannot find.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogMontageTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnType01;

    @NonNull
    public final LinearLayout btnType02;

    @NonNull
    public final LinearLayout btnType03;

    @NonNull
    public final ImageView ivClose;

    private DialogMontageTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnType01, @NonNull LinearLayout btnType02,
            @NonNull LinearLayout btnType03, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnType01 = btnType01;
        this.btnType02 = btnType02;
        this.btnType03 = btnType03;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMontageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMontageTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here, inflate returns the inflated root itself rather than parent, which lets
        // bind receive it; parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.dialog_montage_type, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMontageTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btn_type01;
            // findChildViewById searches below rootView, so the root itself is never returned for
            // these ids.
            LinearLayout btnType01 = ViewBindings.findChildViewById(rootView, id);
            if (btnType01 == null) {
                break missingId;
            }

            id = R.id.btn_type02;
            LinearLayout btnType02 = ViewBindings.findChildViewById(rootView, id);
            if (btnType02 == null) {
                break missingId;
            }

            id = R.id.btn_type03;
            LinearLayout btnType03 = ViewBindings.findChildViewById(rootView, id);
            if (btnType03 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogMontageTypeBinding((LinearLayout) rootView, btnType01, btnType02,
                    btnType03, ivClose);
        }
        // For example, if btn_type03 is absent, id still holds its value here and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
