/*
 * Binds activity_audio_list. inflate() builds the layout without attaching it, adds it to the
 * parent only on request, and then calls bind(). bind() resolves the recycler view and the toolbar
 * below the given root and builds the binding through the private constructor. Both fields are
 * final and are set only after both lookups succeed.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

/**
 * Binding for activity_audio_list: the toolbar and the list of audio files to pick from.
 */
public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mVideoRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout params without attaching it. A
    // true attachToParent below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id goes into the message.
    int id;
    missingId: {
      // This id is looked up before the toolbar, so when both are missing the message names
      // mVideoRecyclerView.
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

      // The lookups never check the root's type. This cast does, and it throws ClassCastException
      // if the layout's top view is not a CoordinatorLayout.
      return new ActivityAudioListBinding((CoordinatorLayout) rootView, mVideoRecyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
