/*
 * Provides typed access to the six views of the activity_image_clear_logo layout, including the
 * project's CutView02 held as cvVideo, beneath a CoordinatorLayout root. The inflate overloads
 * inflate the layout and call bind. bind resolves each view by ID in declaration order. A missing
 * view stops binding with a NullPointerException that names it, so no partly filled instance is
 * ever produced.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.CutView02;

public final class ActivityImageClearLogoBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CutView02 cvVideo;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been confirmed present.
   */
  private ActivityImageClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CutView02 cvVideo, @NonNull ImageView mImageView, @NonNull RelativeLayout rlAction,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.mImageView = mImageView;
    this.rlAction = rlAction;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view, which
    // bind expects.
    View root = inflater.inflate(R.layout.activity_image_clear_logo, parent, false);
    // addView on a null parent throws, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClearLogoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block gives one exit for every failure. id is written before each search, so
    // after a break it names the view that was missing.
    missingId: {
      id = R.id.cv_video;
      // The generic lookup's result is cast to CutView02 on assignment, so the cv_video element
      // must be that class or a subclass.
      CutView02 cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found when control gets here. A root that is not a CoordinatorLayout
      // fails this cast.
      return new ActivityImageClearLogoBinding((CoordinatorLayout) rootView, cvVideo, mImageView,
          rlAction, saveVideo, toolbar, tvTitle);
    }
    // Looks up the ID's resource name to put in the message. An ID unknown to these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
