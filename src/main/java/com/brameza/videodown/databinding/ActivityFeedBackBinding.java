/*
 * Binds the five views of the activity_feed_back layout, two EditTexts, a Toolbar, a FrameLayout
 * and a MaterialButton, to final fields under a CoordinatorLayout root. inflate reads the layout
 * and delegates to bind. bind resolves every child by ID in a fixed order and either returns a
 * complete instance or throws at the first absent one.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and never reassigned.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final EditText viewFeed;

  @NonNull
  public final MaterialButton viewSubmit;

  /**
   * Reachable only from bind, which has already null-checked each view.
   */
  private ActivityFeedBackBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etPhone,
      @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd, @NonNull EditText viewFeed,
      @NonNull MaterialButton viewSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; parent, if given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves the missing view's
    // ID for the message below.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_feed;
      EditText viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.view_submit;
      MaterialButton viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // Runs only if all five views were found. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityFeedBackBinding((CoordinatorLayout) rootView, etPhone, toolbar, viewAd,
          viewFeed, viewSubmit);
    }
    // Resolves the ID to its resource name so the exception text reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
