/*
 * Turns the activity_video_list layout into one object holding typed references to its
 * CoordinatorLayout root and four child views: an ImageView, a RecyclerView, a Toolbar and a
 * FrameLayout. Both inflate overloads end in bind, which finds the four children by id in a fixed
 * order and builds the object only when none is missing.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnPaixu;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  /**
   * Every argument that reaches this constructor has passed bind's null checks, so the public
   * fields are never null.
   */
  private ActivityVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnPaixu, @NonNull RecyclerView mVideoRecyclerView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout viewBannerContainer) {
    this.rootView = rootView;
    this.btnPaixu = btnPaixu;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which bind
    // needs; attaching follows below if requested.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_paixu;
      ImageView btnPaixu = ViewBindings.findChildViewById(rootView, id);
      if (btnPaixu == null) {
        break missingId;
      }

      id = R.id.mVideoRecyclerView;
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner_container;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityVideoListBinding((CoordinatorLayout) rootView, btnPaixu, mVideoRecyclerView,
          toolbar, viewBannerContainer);
    }
    // If both mVideoRecyclerView and toolbar are missing, only mVideoRecyclerView is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
