/*
 * Binds the activity_video_clear_audio layout. It finds nine child views under a CoordinatorLayout
 * root and keeps them in final fields for the activity that uses it. The flow matches the other
 * bindings: each inflate call leads into bind. bind searches for each id in order, builds the
 * binding only when every view is present, and otherwise throws a NullPointerException that names
 * the first id it could not find.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityVideoClearAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  /**
   * Unlike the same id in the adjust layout, saveVideo here is a MaterialButton. Each layout's
   * binding types its views independently.
   */
  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * viewAd is typed as FrameLayout, so children can be added to it in code through the ViewGroup
   * methods.
   */
  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewPlays;

  private ActivityVideoClearAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView endTime, @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull MaterialButton saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull FrameLayout viewAd, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewAd = viewAd;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not the parent, comes back, then adds it to the
   * parent only on request. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_clear_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearAudioBinding bind(@NonNull View rootView) {
    // After a break out of the labeled block, id keeps the value of the lookup that returned null,
    // and the error message is built from that value.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      // Assigning the generic result to MaterialButton inserts a cast, so a view with this id of
      // another class throws ClassCastException.
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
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

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, because it is cast rather than looked up.
      return new ActivityVideoClearAudioBinding((CoordinatorLayout) rootView, endTime, llTime,
          prossBar, saveVideo, startTime, toolbar, videoPlayer, viewAd, viewPlays);
    }
    // Converts the failed numeric id to its full resource name so the exception reads as a layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
