/*
 * Binds the activity_splash layout: a CoordinatorLayout root with a frame container and a text
 * view. inflate produces the tree and passes it to bind. bind checks splashContainer first and
 * tv_name second, returning the binding only when both exist and otherwise throwing with the first
 * missing id's resource name. getRoot returns the same root view that bind received.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both child fields are final and non-null once bind returns, so callers can use them without
   * null checks.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvName;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an attached root lacks a required view, it is left
    // in the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.splashContainer;
      // If both views are absent, only splashContainer is reported, since its lookup comes first.
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((CoordinatorLayout) rootView, splashContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
