/*
 * Holds typed references to the twelve children of the activity_video_add_audio layout under its
 * CoordinatorLayout root: four TextViews, three ImageViews, a LinearLayout, an AppCompatSeekBar, a
 * MaterialButton, a Toolbar and a VideoView. The inflate overloads create the tree and route it
 * through bind, which fetches each child in field order and stops at the first one it cannot find.
 * The private constructor therefore receives only non-null views. Since every field is final, the
 * binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityVideoAddAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imAddAudio;

  @NonNull
  public final ImageView imAudioSet;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final MaterialButton saveVideoAddAuido;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * This field is a TextView found under the ID view; it is unrelated to the View type of bind's
   * parameter.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewPlays;

  private ActivityVideoAddAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView audioName, @NonNull TextView endTime, @NonNull ImageView imAddAudio,
      @NonNull ImageView imAudioSet, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull MaterialButton saveVideoAddAuido,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewPlays) {
    // Reachable only from bind, which passes these arguments after every lookup has succeeded.
    this.rootView = rootView;
    this.audioName = audioName;
    this.endTime = endTime;
    this.imAddAudio = imAddAudio;
    this.imAudioSet = imAudioSet;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideoAddAuido = saveVideoAddAuido;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root, which bind needs; with true it
    // would return the parent. addView then attaches the root, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_add_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.audioName;
      // The result type is inferred from the variable. A view found under audioName that is not a
      // TextView therefore throws ClassCastException here instead of yielding null.
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.im_add_audio;
      ImageView imAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (imAddAudio == null) {
        break missingId;
      }

      id = R.id.im_audio_set;
      ImageView imAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (imAudioSet == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.saveVideoAddAuido;
      MaterialButton saveVideoAddAuido = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAddAuido == null) {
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

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout fails
      // here.
      return new ActivityVideoAddAudioBinding((CoordinatorLayout) rootView, audioName, endTime,
          imAddAudio, imAudioSet, llTime, prossBar, saveVideoAddAuido, startTime, toolbar,
          videoPlayer, view, viewPlays);
    }
    // Only reached by a break, where id still holds the lookup that failed. A missing videoPlayer
    // gives a message ending in id/videoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
