/*
 * Binds the activity_video_cover layout to typed fields. Either inflate overload builds the view
 * tree from that layout and passes its root to bind, which looks up eleven child views by id and
 * stores them, with the root, in a new instance. The constructor is private, so every instance
 * comes from bind, either directly or through an inflate overload. If the layout lacks any of the
 * eleven ids, bind throws rather than return a partly filled binding, and a root that is not a
 * CoordinatorLayout fails at the cast.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

/**
 * Every public field is final and assigned once in the private constructor, so each keeps pointing
 * at the same view inside the tree returned by getRoot.
 */
public final class ActivityVideoCoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionExport;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  private ActivityVideoCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionExport, @NonNull TextView btnImage, @NonNull TextView endTime,
      @NonNull RecyclerView imgRecyclerView, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llView, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.actionExport = actionExport;
    this.btnImage = btnImage;
    this.endTime = endTime;
    this.imgRecyclerView = imgRecyclerView;
    this.llTime = llTime;
    this.llView = llView;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_cover, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field declaration order, which decides what is reported when several
      // views are missing: with both toolbar and view_plays absent, the break happens at toolbar
      // and the message names it.
      id = R.id.action_export;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id; the result is cast to the assigned type, so a view with this id but a different
      // class throws ClassCastException instead.
      MaterialButton actionExport = ViewBindings.findChildViewById(rootView, id);
      if (actionExport == null) {
        break missingId;
      }

      id = R.id.btn_image;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityVideoCoverBinding((CoordinatorLayout) rootView, actionExport, btnImage,
          endTime, imgRecyclerView, llTime, llView, prossBar, startTime, toolbar, videoPlayer,
          viewPlays);
    }
    // id still holds the missing view's id. For example, if only end_time is absent, the message
    // ends in "com.brameza.videodown:id/end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
