/*
 * Binds one swatch row of item_color to its single child view. inflate() builds the row without
 * attaching it, attaches it on request, and calls bind(). bind() finds viewImg below the root and
 * wraps it, together with the cast ConstraintLayout root, in a new binding.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

/**
 * One colour swatch of the colour picker; viewImg carries the colour as its background.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewImg;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull View viewImg) {
    this.rootView = rootView;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the swatch root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id goes into the message.
    int id;
    missingId: {
      id = R.id.viewImg;
      // Typed as a plain View, so any view class carrying this id passes. Only its absence from
      // below the root makes bind() throw.
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the swatch's top view is a ConstraintLayout.
      return new ItemColorBinding((ConstraintLayout) rootView, viewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
