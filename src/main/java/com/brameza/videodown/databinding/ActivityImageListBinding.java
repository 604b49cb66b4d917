/*
 * Binds the three views of the activity_image_list layout, a RecyclerView, a Toolbar and a
 * FrameLayout banner container, under a CoordinatorLayout root. inflate creates the view tree and
 * hands it to bind. bind checks the three IDs in order and returns a filled instance or throws at
 * the first missing one.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityImageListBinding implements ViewBinding {
  /**
   * Set once and handed out by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  /**
   * Used only by bind after all three lookups succeed.
   */
  private ActivityImageListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewBannerContainer) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view, not the parent.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    // Requires parent to be non-null when attaching, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On a failed lookup, id still holds that lookup's ID, which the code after the block reports.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // Both a successful lookup of all three IDs and a CoordinatorLayout root are needed to get
      // here without an exception.
      return new ActivityImageListBinding((CoordinatorLayout) rootView, mRecyclerView, toolbar,
          viewBannerContainer);
    }
    // Turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
