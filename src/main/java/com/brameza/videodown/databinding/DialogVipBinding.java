/*
 * Binds the dialog_vip layout under a ConstraintLayout root, exposing two images, a LinearLayout
 * and four text views through public final fields. The inflate overloads create the hierarchy and
 * hand its root to bind. bind checks seven ids one at a time in field order and constructs the
 * binding only if none is missing. The first absent id stops the remaining lookups and is reported
 * by resource name in a NullPointerException.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogVipBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, so callers get layout-specific methods
     * without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvAdvertisement;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVip;

    private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTop, @NonNull LinearLayout llText,
            @NonNull TextView tvAdvertisement, @NonNull TextView tvComment,
            @NonNull TextView tvTitle, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.llText = llText;
        this.tvAdvertisement = tvAdvertisement;
        this.tvComment = tvComment;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent and no attaching; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root itself; with true it would
        // return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.dialog_vip, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_text;
            // findChildViewById searches the subtrees of rootView's children, so this container
            // may sit at any depth below the root but cannot be the root itself.
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.tv_advertisement;
            TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertisement == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new DialogVipBinding((ConstraintLayout) rootView, ivClose, ivTop, llText,
                    tvAdvertisement, tvComment, tvTitle, tvVip);
        }
        // For example, when tv_comment is missing, ivClose through tvAdvertisement have been found
        // but are discarded, and tv_comment's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
