/*
 * Binds the activity_video_cut_time layout to eleven typed view fields, including a
 * VDurationCutView02, a RecyclerView and a VideoView. The inflate overloads create the view tree
 * and defer to bind. bind checks each required id in a fixed order and builds the instance only
 * when all are found; otherwise it throws a NullPointerException with the missing id's resource
 * name. The private constructor stores the views exactly as bind found them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.VDurationCutView02;

public final class ActivityVideoCutTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionExport;

  /**
   * cutView is typed as the project's VDurationCutView02, so the cut_view id must resolve to that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final VDurationCutView02 cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final LinearLayout llTime;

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

  @NonNull
  public final RecyclerView viewRecyclerView;

  private ActivityVideoCutTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionExport, @NonNull VDurationCutView02 cutView,
      @NonNull TextView endTime, @NonNull RelativeLayout layoutAudioEdit,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer, @NonNull ImageView viewPlays,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.actionExport = actionExport;
    this.cutView = cutView;
    this.endTime = endTime;
    this.layoutAudioEdit = layoutAudioEdit;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so addView is never reached on
   * this path.
   */
  @NonNull
  public static ActivityVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; with true the
    // inflater would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.activity_video_cut_time, parent, false);
    // When attaching is requested, parent must be non-null; the view is added only after inflation
    // has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the new root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field declaration order; if every id were absent, the message would name
      // action_export, since it is checked first.
      id = R.id.action_export;
      MaterialButton actionExport = ViewBindings.findChildViewById(rootView, id);
      if (actionExport == null) {
        break missingId;
      }

      id = R.id.cut_view;
      // findChildViewById returns null for an id not found under rootView, which triggers the
      // break; a found view of another class throws ClassCastException at this assignment instead.
      VDurationCutView02 cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.layout_audio_edit;
      RelativeLayout layoutAudioEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioEdit == null) {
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

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // All eleven views were found; the root is cast to CoordinatorLayout here, which throws if
      // the layout's top view has another class.
      return new ActivityVideoCutTimeBinding((CoordinatorLayout) rootView, actionExport, cutView,
          endTime, layoutAudioEdit, llTime, prossBar, startTime, toolbar, videoPlayer, viewPlays,
          viewRecyclerView);
    }
    // id is the last value assigned before the break. For example, if cut_view is missing, the
    // message ends in "com.brameza.videodown:id/cut_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, since the success path returns from within the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
