/*
 * Binds the dialog_video_dao layout, holding a close image, a btnWxLogin container and a CheckBox
 * as typed fields over a LinearLayout root. bind looks the three ids up in order and builds the
 * binding only when all are found. The inflate overloads create the hierarchy first and delegate
 * to it.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogVideoDaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout btnWxLogin;

    @NonNull
    public final CheckBox ivChecked;

    private DialogVideoDaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull LinearLayout btnWxLogin, @NonNull CheckBox ivChecked) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnWxLogin = btnWxLogin;
        this.ivChecked = ivChecked;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoDaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoDaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root for bind; were it true, the result would be parent
        // instead.
        View root = inflater.inflate(R.layout.dialog_video_dao, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoDaoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_wx_login;
            LinearLayout btnWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnWxLogin == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            // CheckBox is the declared type, so a view of another type under iv_checked fails the
            // assignment cast.
            CheckBox ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogVideoDaoBinding((LinearLayout) rootView, btnClose, btnWxLogin,
                    ivChecked);
        }
        // The name comes from id, which at this point holds whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
