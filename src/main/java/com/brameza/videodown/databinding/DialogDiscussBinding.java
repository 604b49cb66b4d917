/*
 * Binds the dialog_discuss layout: a FrameLayout root with an AppCompatImageView close control and
 * two MaterialButtons, viewConfirm and viewNo. inflate always feeds the inflated root to bind,
 * which looks up the three ids in that order. It builds the binding only when all three are
 * present and otherwise throws NullPointerException with the missing id's resource name.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class DialogDiscussBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final MaterialButton viewNo;

  /**
   * The constructor is private, so fields are filled only from bind's checked lookups and none can
   * be null.
   */
  private DialogDiscussBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView viewClose,
      @NonNull MaterialButton viewConfirm, @NonNull MaterialButton viewNo) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewNo = viewNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent, because the addView call has no null
   * guard.
   */
  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path below with id still set to the view that was not found.
    // For example, id is R.id.viewNo when only the last button is missing.
    missingId: {
      id = R.id.viewClose;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewNo;
      MaterialButton viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new DialogDiscussBinding((FrameLayout) rootView, viewClose, viewConfirm, viewNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
