/*
 * Binds the activity_src_clear_logo layout. Its CoordinatorLayout root holds a GifImageView from
 * the pl.droidsonroids.gif library, a toolbar and four plain image views. inflate turns the layout
 * into views, and bind resolves the six child ids in field order. bind builds the binding through
 * the private constructor when all six exist and otherwise throws with the first missing id's
 * name. The fields are final and point into the single tree given to bind.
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

import com.brameza.videodown.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySrcClearLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  /**
   * Typed as the library's GifImageView, so the layout must declare that class under
   * mGifImageView. A plain ImageView there passes the null check but fails the assignment cast in
   * bind.
   */
  @NonNull
  public final GifImageView mGifImageView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewReName;

  @NonNull
  public final ImageView viewShare;

  /**
   * bind supplies the arguments in field order. Several of them are ImageView, so swapping two
   * would still compile but would bind the wrong views.
   */
  private ActivitySrcClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull GifImageView mGifImageView,
      @NonNull ImageView mImageView, @NonNull Toolbar toolbar, @NonNull ImageView viewReName,
      @NonNull ImageView viewShare) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.mGifImageView = mGifImageView;
    this.mImageView = mImageView;
    this.toolbar = toolbar;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrcClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrcClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_src_clear_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrcClearLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.mGifImageView;
      // The generic lookup result is cast to the assigned type. A view of the wrong class under
      // this id therefore raises ClassCastException, not the missing-view exception.
      GifImageView mGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (mGifImageView == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      ImageView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.view_share;
      ImageView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all six views are found. The cast requires the root itself to be a
      // CoordinatorLayout.
      return new ActivitySrcClearLogoBinding((CoordinatorLayout) rootView, activityBg, mGifImageView,
          mImageView, toolbar, viewReName, viewShare);
    }
    // A name such as one ending in id/view_share shows which of the six lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
