/*
 * Binds the dialog_color layout: a LinearLayout root holding two RecyclerViews and a close
 * ImageView, exposed as final fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then call bind. bind finds the three views in the order
 * recyclerview, recyclerviewTop, viewClose and throws at the first one absent.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewTop;

  @NonNull
  public final ImageView viewClose;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewTop, @NonNull ImageView viewClose) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewTop = recyclerviewTop;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's LayoutParams even when attachToParent is false. It must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the failure message after the block names the exact
    // missing view. For example, if only viewClose is missing, id equals R.id.viewClose when the
    // break lands.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewTop;
      RecyclerView recyclerviewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTop == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the tree given to bind
      // is another type.
      return new DialogColorBinding((LinearLayout) rootView, recyclerview, recyclerviewTop,
          viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
