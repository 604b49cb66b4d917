/*
 * Turns the activity_video_gif layout into one object holding typed references to its
 * CoordinatorLayout root and ten child views, including a VDurationCutView and a
 * JZVideoPlayerStandardLoopVideo from the app's own view package. The inflate overloads inflate
 * the layout and pass the root to bind, which can also wrap a view inflated elsewhere. bind checks
 * the ten ids one after another in alphabetical field order. It constructs the object only after
 * the last lookup succeeds, so callers get either all views or an exception naming the first one
 * missing.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.JZVideoPlayerStandardLoopVideo;
import com.brameza.videodown.tools.view.VDurationCutView;

public final class ActivityVideoGifBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VDurationCutView cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final MaterialButton saveVideoAll;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Stores the views as given; bind has already checked every argument for null.
   */
  private ActivityVideoGifBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VDurationCutView cutView, @NonNull TextView endTime, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull MaterialButton saveVideoAll,
      @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull FrameLayout viewAd,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideoAll = saveVideoAll;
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
  public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so root is always the layout's own root;
    // the parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_video_gif, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGifBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break from this block skips the return below and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.cut_view;
      VDurationCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.save_video_all;
      MaterialButton saveVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAll == null) {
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
      // The result is cast to JZVideoPlayerStandardLoopVideo on assignment, so a view of another
      // class under video_player throws ClassCastException instead of leaving the field null.
      JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to pass.
      return new ActivityVideoGifBinding((CoordinatorLayout) rootView, cutView, endTime, llTime,
          prossBar, saveVideoAll, startTime, toolbar, videoPlayer, viewAd, viewPlays);
    }
    // Example: with cut_view present and end_time missing, id holds R.id.end_time and the thrown
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
