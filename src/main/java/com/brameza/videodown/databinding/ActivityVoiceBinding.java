/*
 * Gives typed access to the five required views of the activity_voice layout: a toolbar, an app
 * bar, a frame layout and two text views. inflate creates the layout and passes the root to bind,
 * which looks each view up by id and throws on the first one absent.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brameza.videodown.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An AppBarLayout, not a text view, even though it is found under tv_title.
   */
  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final AppCompatTextView viewAudio;

  @NonNull
  public final AppCompatTextView viewVideo;

  private ActivityVoiceBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout tvTitle, @NonNull FrameLayout viewAd,
      @NonNull AppCompatTextView viewAudio, @NonNull AppCompatTextView viewVideo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewAudio = viewAudio;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the method returns the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first missing id, checked from toolbar through
    // view_video, is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_audio;
      AppCompatTextView viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_video;
      AppCompatTextView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so only a CoordinatorLayout root gets
      // past this line.
      return new ActivityVoiceBinding((CoordinatorLayout) rootView, toolbar, tvTitle, viewAd,
          viewAudio, viewVideo);
    }
    // id still holds the failed lookup's id, since every assignment comes before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
