/*
 * Binds the dialog_edittext layout: a LinearLayout root with two TextViews, btnQd and btnQx, and
 * an EditText, dialogEdit. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind checks that all three views exist, in that order,
 * before constructing. Any absent view stops construction with a NullPointerException naming its
 * id.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQd;

  @NonNull
  public final TextView btnQx;

  @NonNull
  public final EditText dialogEdit;

  private DialogEdittextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQd,
      @NonNull TextView btnQx, @NonNull EditText dialogEdit) {
    this.rootView = rootView;
    this.btnQd = btnQd;
    this.btnQx = btnQx;
    this.dialogEdit = dialogEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload passes no parent, so no LayoutParams come from a container and
   * nothing is attached.
   */
  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs, so
   * it stays attached even if bind then throws.
   */
  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names whichever of the three ids failed
    // first.
    int id;
    missingId: {
      // Layout IDs here use underscores while the fields do not. A missing view is reported by its
      // layout name, e.g. "com.brameza.videodown:id/btn_qd".
      id = R.id.btn_qd;
      TextView btnQd = ViewBindings.findChildViewById(rootView, id);
      if (btnQd == null) {
        break missingId;
      }

      id = R.id.btn_qx;
      TextView btnQx = ViewBindings.findChildViewById(rootView, id);
      if (btnQx == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdit == null) {
        break missingId;
      }

      // This is reached only when btnQd, btnQx and dialogEdit were all found. The cast assumes a
      // LinearLayout root.
      return new DialogEdittextBinding((LinearLayout) rootView, btnQd, btnQx, dialogEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
