/*
 * Turns the activity_video_water layout into one object that holds typed references to eleven
 * views plus the CoordinatorLayout root. inflate builds the tree and hands it to bind. bind checks
 * each required id in a fixed order and calls the private constructor only after every lookup has
 * found a view. The first missing id aborts the lookups with a NullPointerException that names it.
 * The references are final and set once.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.StrokeTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityVideoWaterBinding implements ViewBinding {
  /**
   * Returned by getRoot for the ViewBinding interface; its type is fixed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the platform VideoView, so the view at video_player must be a VideoView or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  /**
   * The view at view_text must be a StrokeTextView, or a subclass of it, for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final StrokeTextView viewText;

  @NonNull
  public final RelativeLayout viewWai;

  @NonNull
  public final MaterialButton viewWater;

  /**
   * Stores references only; null checks have already happened in bind.
   */
  private ActivityVideoWaterBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar progressBar,
      @NonNull MaterialButton saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull ImageView viewPlays, @NonNull StrokeTextView viewText,
      @NonNull RelativeLayout viewWai, @NonNull MaterialButton viewWater) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.progressBar = progressBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewText = viewText;
    this.viewWai = viewWai;
    this.viewWater = viewWater;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use without a container: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attachment happens below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing id fails here even after the view has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the error code, so the constructor call is
    // reached only when all eleven views were found.
    missingId: {
      id = R.id.end_time;
      // Searches the views below rootView. A wrong view class under this id throws
      // ClassCastException at the assignment instead of returning null.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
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

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.view_text;
      StrokeTextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.view_wai;
      RelativeLayout viewWai = ViewBindings.findChildViewById(rootView, id);
      if (viewWai == null) {
        break missingId;
      }

      id = R.id.view_water;
      MaterialButton viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityVideoWaterBinding((CoordinatorLayout) rootView, endTime, llTime,
          progressBar, saveVideo, startTime, toolbar, videoPlayer, viewPlays, viewText, viewWai,
          viewWater);
    }
    // id holds the lookup that broke out of the block. If end_time and ll_time are found but
    // progress_bar is not, the message carries progress_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never looked up, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
