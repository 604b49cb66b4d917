/*
 * Binds the activity_video_dao layout to twelve typed fields, with the videoPlayer id bound to a
 * JZVideoPlayerStandardLoopVideo rather than a platform VideoView. Control runs from either
 * inflate overload, which inflates the layout, into bind, which resolves every required id and
 * passes the views to the private constructor. A missing id ends bind with a NullPointerException
 * naming that id, and the binding is never created. All fields are final, so each keeps the view
 * it was bound to.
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

public final class ActivityVideoDaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * ivChecked is bound as a TextView, so the iv_checked id must resolve to a TextView or subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView ivChecked;

  @NonNull
  public final LinearLayout llSy;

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
  public final TextView tvTitle;

  /**
   * Typed as JZVideoPlayerStandardLoopVideo, not VideoView, so the videoPlayer id in this layout
   * must resolve to that class.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewReName;

  private ActivityVideoDaoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull TextView ivChecked, @NonNull LinearLayout llSy, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull MaterialButton saveVideoAll,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull ImageView viewPlays,
      @NonNull TextView viewReName) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.ivChecked = ivChecked;
    this.llSy = llSy;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideoAll = saveVideoAll;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewReName = viewReName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the three-argument overload skips addView and needs no
   * parent.
   */
  @NonNull
  public static ActivityVideoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout root rather than parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_video_dao, parent, false);
    // addView on parent needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // end_time is checked first, so it is the id reported when the layout has none of them; with
      // both toolbar and tvTitle missing, the message names toolbar because it is checked earlier.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      TextView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The generic lookup is cast to JZVideoPlayerStandardLoopVideo by this assignment, so a view
      // of any other class under this id throws ClassCastException rather than leading to the
      // break.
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

      // Only reached when all twelve views were found; the cast requires the layout's top view to
      // be a CoordinatorLayout.
      return new ActivityVideoDaoBinding((CoordinatorLayout) rootView, endTime, ivChecked, llSy,
          llTime, prossBar, saveVideoAll, startTime, toolbar, tvTitle, videoPlayer, viewPlays,
          viewReName);
    }
    // id still holds the missing view's id. If only view_re_name is absent, the message ends in
    // "com.brameza.videodown:id/view_re_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The break path alone reaches this throw; success returns from within the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
