/*
 * Turns the activity_video_step layout into one object that holds typed references to twelve of
 * its views plus the CoordinatorLayout root. inflate builds the tree, and bind then checks each
 * required id in a fixed order before passing all of the views to the private constructor. If any
 * lookup comes back null, no binding is made and a NullPointerException names the first id that
 * was missing. The fields are final, so each one keeps the same view for as long as the binding
 * lives.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityVideoStepBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding contract; its type is fixed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTime;

  /**
   * prossBar and signSeekBar share a type, so if their ids are swapped in the layout, the casts in
   * bind still pass and each field silently holds the other bar.
   */
  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final AppCompatSeekBar signSeekBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewReName;

  /**
   * Stores references only, since bind has already ruled out nulls.
   */
  private ActivityVideoStepBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llSet, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull MaterialButton saveVideo,
      @NonNull AppCompatSeekBar signSeekBar, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull JZVideoPlayerStandardLoopVideo videoPlayer,
      @NonNull ImageView viewPlays, @NonNull TextView viewReName) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llSet = llSet;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.signSeekBar = signSeekBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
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
  public static ActivityVideoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use without a container: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params, while attachment happens below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing an id fails here even after the view has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block and skips the return, so the constructor call is reached only
    // when all twelve views were found.
    missingId: {
      id = R.id.end_time;
      // Searches the views beneath rootView. A view of the wrong class under this id throws
      // ClassCastException at the assignment instead of producing null.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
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

      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.sign_seek_bar;
      AppCompatSeekBar signSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (signSeekBar == null) {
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

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; otherwise it throws
      // ClassCastException after all of the lookups have passed.
      return new ActivityVideoStepBinding((CoordinatorLayout) rootView, endTime, llSet, llTime,
          prossBar, saveVideo, signSeekBar, startTime, toolbar, tvStep, videoPlayer, viewPlays,
          viewReName);
    }
    // id still holds the lookup that broke out of the block. If end_time through save_video are
    // found but sign_seek_bar is not, the message carries the full resource name of sign_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the failing one are never checked, so only one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
