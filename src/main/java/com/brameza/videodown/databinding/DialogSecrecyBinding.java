/*
 * Binds the dialog_secrecy layout under a RelativeLayout root, giving typed access to an
 * AlignTextView, a title, a tvYs text view and the agree and un-agree views. bind walks the five
 * ids in order and builds the binding only if every lookup succeeds. The inflate overloads create
 * the hierarchy first and then call bind on its root.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.AlignTextView;

public final class DialogSecrecyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AlignTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYs;

    @NonNull
    public final TextView viewAgree;

    @NonNull
    public final TextView viewUnAgree;

    private DialogSecrecyBinding(@NonNull RelativeLayout rootView, @NonNull AlignTextView tvContent,
            @NonNull TextView tvTitle, @NonNull TextView tvYs, @NonNull TextView viewAgree,
            @NonNull TextView viewUnAgree) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvYs = tvYs;
        this.viewAgree = viewAgree;
        this.viewUnAgree = viewUnAgree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than parent, which is what bind
        // expects; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecrecyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_content;
            // The generic lookup is cast to AlignTextView on assignment, so a view of another type
            // under this id throws ClassCastException rather than breaking out.
            AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ys;
            TextView tvYs = ViewBindings.findChildViewById(rootView, id);
            if (tvYs == null) {
                break missingId;
            }

            id = R.id.view_agree;
            TextView viewAgree = ViewBindings.findChildViewById(rootView, id);
            if (viewAgree == null) {
                break missingId;
            }

            id = R.id.view_un_agree;
            TextView viewUnAgree = ViewBindings.findChildViewById(rootView, id);
            if (viewUnAgree == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other type fails this cast.
            return new DialogSecrecyBinding((RelativeLayout) rootView, tvContent, tvTitle, tvYs,
                    viewAgree, viewUnAgree);
        }
        // id still holds the last value tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
