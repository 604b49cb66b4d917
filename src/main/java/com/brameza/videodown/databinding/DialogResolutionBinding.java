/*
 * Binds the dialog_resolution layout, exposing a close image, two edit fields, a RecyclerView and
 * a text view as typed fields over a LinearLayout root. Callers either inflate the layout through
 * one of the overloads, which end in bind, or call bind on a root they already have. bind resolves
 * the five ids one after another and throws for the first absent one, so a returned binding never
 * holds a missing view.
 */
package com.brameza.videodown.databinding;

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

import com.brameza.videodown.R;

public final class DialogResolutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final EditText edtH;

    @NonNull
    public final EditText edtW;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvFbl;

    private DialogResolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull EditText edtH, @NonNull EditText edtW, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView tvFbl) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.edtH = edtH;
        this.edtW = edtW;
        this.mRecyclerView = mRecyclerView;
        this.tvFbl = tvFbl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToParent false returns the layout root itself; were it true, the call
        // would return parent and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.dialog_resolution, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because this is the only
            // place it is dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResolutionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.edt_h;
            EditText edtH = ViewBindings.findChildViewById(rootView, id);
            if (edtH == null) {
                break missingId;
            }

            id = R.id.edt_w;
            EditText edtW = ViewBindings.findChildViewById(rootView, id);
            if (edtW == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are absent the earliest one here is
            // the one reported.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_fbl;
            TextView tvFbl = ViewBindings.findChildViewById(rootView, id);
            if (tvFbl == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogResolutionBinding((LinearLayout) rootView, btnClose, edtH, edtW,
                    mRecyclerView, tvFbl);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
