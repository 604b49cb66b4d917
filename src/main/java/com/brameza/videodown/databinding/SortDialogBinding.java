/*
 * Binds the sort_dialog layout to typed view references. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up five
 * LinearLayouts and three ImageViews by ID and passes them with the root to the private
 * constructor. The binding only holds these references: callers use getRoot() as the dialog's
 * content and the public fields to reach the rows and icons.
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

/**
 * Each public field points straight at a child view of the root; after construction the binding
 * keeps no other state and does no further work.
 */
public final class SortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeImgLay;

  @NonNull
  public final LinearLayout fileDataLay;

  @NonNull
  public final LinearLayout fileTimeLay;

  @NonNull
  public final LinearLayout fileTotalLay;

  @NonNull
  public final LinearLayout sortImgLay;

  @NonNull
  public final ImageView tv01;

  @NonNull
  public final ImageView tv02;

  @NonNull
  public final ImageView tv03;

  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeImgLay,
      @NonNull LinearLayout fileDataLay, @NonNull LinearLayout fileTimeLay,
      @NonNull LinearLayout fileTotalLay, @NonNull LinearLayout sortImgLay,
      @NonNull ImageView tv01, @NonNull ImageView tv02, @NonNull ImageView tv03) {
    this.rootView = rootView;
    this.closeImgLay = closeImgLay;
    this.fileDataLay = fileDataLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTotalLay = fileTotalLay;
    this.sortImgLay = sortImgLay;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching, so the parent is only
    // used to build layout params and addView adds the view exactly once. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view in lookup order; the method returns only when all eight
    // views are found.
    missingId: {
      id = R.id.closeImgLay;
      LinearLayout closeImgLay = ViewBindings.findChildViewById(rootView, id);
      if (closeImgLay == null) {
        break missingId;
      }

      id = R.id.fileDataLay;
      LinearLayout fileDataLay = ViewBindings.findChildViewById(rootView, id);
      if (fileDataLay == null) {
        break missingId;
      }

      id = R.id.fileTimeLay;
      LinearLayout fileTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.fileTotalLay;
      LinearLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.sortImgLay;
      LinearLayout sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tv01;
      ImageView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      ImageView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      ImageView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SortDialogBinding((LinearLayout) rootView, closeImgLay, fileDataLay, fileTimeLay,
          fileTotalLay, sortImgLay, tv01, tv02, tv03);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with
    // something like ...:id/fileTimeLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
