/*
 * Holds typed references to the item_fbl layout: its ConstraintLayout root and the one TextView
 * inside it. Callers either inflate the layout through inflate, which hands the new tree to bind,
 * or pass an already inflated view straight to bind. Either way, bind is where the child is looked
 * up and checked.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ItemFblBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFbl;

  private ItemFblBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFbl) {
    this.rootView = rootView;
    this.itemFbl = itemFbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFblBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed with attach set to false, so the inflater can build layout params
    // from it. Attaching is done below only on request, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_fbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFblBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_fbl;
      TextView itemFbl = ViewBindings.findChildViewById(rootView, id);
      if (itemFbl == null) {
        break missingId;
      }

      return new ItemFblBinding((ConstraintLayout) rootView, itemFbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
