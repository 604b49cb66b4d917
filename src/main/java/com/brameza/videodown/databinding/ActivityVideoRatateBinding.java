/*
 * Turns the activity_video_ratate layout into one object that holds typed references to fourteen
 * of its views plus the CoordinatorLayout root. The inflate overloads build the view tree and pass
 * it to bind. bind looks up each required id in a fixed order and hands every view it finds to the
 * private constructor, so a binding exists only when all lookups succeed. The fields are final and
 * set once, so each one points at the same view for the binding's whole life, and callers reach
 * the tree itself through getRoot.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

/**
 * The constructor is private, so instances come only from bind, and every instance holds a
 * non-null view for each field.
 */
public final class ActivityVideoRatateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which the ViewBinding interface requires; its type is fixed
   * by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn180;

  @NonNull
  public final RadioButton btn270;

  @NonNull
  public final RadioButton btn90;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The declared type means the layout must place a JZVideoPlayerStandardLoopVideo, or a subclass
   * of it, at video_player; any other class there fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewReName;

  /**
   * Only stores references, because bind has already rejected every null before calling here.
   */
  private ActivityVideoRatateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btn180, @NonNull RadioButton btn270, @NonNull RadioButton btn90,
      @NonNull TextView endTime, @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull MaterialButton saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull ImageView viewPlays,
      @NonNull TextView viewReName) {
    this.rootView = rootView;
    this.btn180 = btn180;
    this.btn270 = btn270;
    this.btn90 = btn90;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.rlVideoPlayer = rlVideoPlayer;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewReName = viewReName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for use without a container: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while the attach step is left to the check below. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_ratate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing any required id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRatateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break in this labeled block jumps past the return straight to the error code, so
    // reaching the constructor call means all fourteen lookups found a view.
    missingId: {
      id = R.id.btn_180;
      // The search covers the views under rootView. The result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException instead of producing null.
      RadioButton btn180 = ViewBindings.findChildViewById(rootView, id);
      if (btn180 == null) {
        break missingId;
      }

      id = R.id.btn_270;
      RadioButton btn270 = ViewBindings.findChildViewById(rootView, id);
      if (btn270 == null) {
        break missingId;
      }

      id = R.id.btn_90;
      RadioButton btn90 = ViewBindings.findChildViewById(rootView, id);
      if (btn90 == null) {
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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      RelativeLayout rlVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayer == null) {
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
      JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other root type throws ClassCastException
      // even after every lookup has passed.
      return new ActivityVideoRatateBinding((CoordinatorLayout) rootView, btn180, btn270, btn90,
          endTime, llTime, prossBar, radioGroup, rlVideoPlayer, saveVideo, startTime, toolbar,
          videoPlayer, viewPlays, viewReName);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_180 and btn_270 are found but btn_90 is not, id is R.id.btn_90 and its full
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the views after it in the order are never
    // looked up; restoring one id can expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
