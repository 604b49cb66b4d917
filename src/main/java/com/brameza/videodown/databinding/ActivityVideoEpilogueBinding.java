/*
 * Turns the activity_video_epilogue layout into one object holding typed references to its root
 * and five child views. Both inflate overloads end in bind, and bind can also take a view inflated
 * elsewhere. bind looks each child up by resource id in a fixed order and builds the object only
 * when all are found, so no field is ever null.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.StrokeTextView;

public final class ActivityVideoEpilogueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final StrokeTextView viewText;

  private ActivityVideoEpilogueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull AppBarLayout tvTitle,
      @NonNull ImageView viewImg, @NonNull StrokeTextView viewText) {
    this.rootView = rootView;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewImg = viewImg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEpilogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEpilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with attachment would return the parent, while
    // bind must receive the layout's own root; the parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_video_epilogue, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEpilogueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_text;
      StrokeTextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // rootView has to be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityVideoEpilogueBinding((CoordinatorLayout) rootView, saveVideo, toolbar,
          tvTitle, viewImg, viewText);
    }
    // Reached only through a break: if save_video is found but toolbar is not, id still equals
    // R.id.toolbar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
