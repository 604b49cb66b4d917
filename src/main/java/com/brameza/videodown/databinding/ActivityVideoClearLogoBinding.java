/*
 * Binds the activity_video_clear_logo layout by finding twenty-three child views below a
 * CoordinatorLayout root and holding them in final fields. Among them are several custom views
 * from the tools.view package (three VDurationCutView02, one CutView02 and three DragScaleView),
 * along with standard widgets and a RecyclerView. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and delegate to bind. bind resolves every id in
 * a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException that names the first id that was missing.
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
import com.brameza.videodown.tools.view.CutView02;
import com.brameza.videodown.tools.view.DragScaleView;
import com.brameza.videodown.tools.view.VDurationCutView02;

public final class ActivityVideoClearLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  /**
   * The numbered custom views map to ids with underscores or digits, so cutView01 comes from
   * R.id.cut_view_01 while cvVideo01 comes from R.id.cvVideo01. Check the id in bind, not the
   * field name, when editing the layout.
   */
  @NonNull
  public final VDurationCutView02 cutView01;

  @NonNull
  public final VDurationCutView02 cutView02;

  @NonNull
  public final VDurationCutView02 cutView03;

  @NonNull
  public final CutView02 cvVideo;

  @NonNull
  public final DragScaleView cvVideo01;

  @NonNull
  public final DragScaleView cvVideo02;

  @NonNull
  public final DragScaleView cvVideo03;

  @NonNull
  public final TextView endTime;

  /**
   * llCe is a RelativeLayout despite its name, so any layout parameters set on its children must
   * be RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llCe;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RelativeLayout rlTimeCut;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Private; it receives only references that bind has already confirmed as non-null and stores
   * each one without further checks.
   */
  private ActivityVideoClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnJia, @NonNull ImageView btnJian, @NonNull VDurationCutView02 cutView01,
      @NonNull VDurationCutView02 cutView02, @NonNull VDurationCutView02 cutView03,
      @NonNull CutView02 cvVideo, @NonNull DragScaleView cvVideo01,
      @NonNull DragScaleView cvVideo02, @NonNull DragScaleView cvVideo03,
      @NonNull TextView endTime, @NonNull RelativeLayout llCe, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RelativeLayout rlTimeCut, @NonNull MaterialButton saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull ImageView viewPlays,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.cutView01 = cutView01;
    this.cutView02 = cutView02;
    this.cutView03 = cutView03;
    this.cvVideo = cvVideo;
    this.cvVideo01 = cvVideo01;
    this.cvVideo02 = cvVideo02;
    this.cvVideo03 = cvVideo03;
    this.endTime = endTime;
    this.llCe = llCe;
    this.llNum = llNum;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlTimeCut = rlTimeCut;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewRecyclerView = viewRecyclerView;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout so callers do not need a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that the returned View is the layout's own root. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_clear_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearLogoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed; the code after the block reads it.
    int id;
    missingId: {
      // Views are searched in this order, and the first missing one ends the search. For example,
      // if cvVideo02 and tvTitle were both absent, only cvVideo02 would appear in the exception.
      id = R.id.btnJia;
      ImageView btnJia = ViewBindings.findChildViewById(rootView, id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btnJian;
      ImageView btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.cut_view_01;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // VDurationCutView02 raises ClassCastException, not the missing-view error.
      VDurationCutView02 cutView01 = ViewBindings.findChildViewById(rootView, id);
      if (cutView01 == null) {
        break missingId;
      }

      id = R.id.cut_view_02;
      VDurationCutView02 cutView02 = ViewBindings.findChildViewById(rootView, id);
      if (cutView02 == null) {
        break missingId;
      }

      id = R.id.cut_view_03;
      VDurationCutView02 cutView03 = ViewBindings.findChildViewById(rootView, id);
      if (cutView03 == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CutView02 cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.cvVideo01;
      DragScaleView cvVideo01 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo01 == null) {
        break missingId;
      }

      id = R.id.cvVideo02;
      DragScaleView cvVideo02 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo02 == null) {
        break missingId;
      }

      id = R.id.cvVideo03;
      DragScaleView cvVideo03 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo03 == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llCe;
      RelativeLayout llCe = ViewBindings.findChildViewById(rootView, id);
      if (llCe == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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

      id = R.id.rlTimeCut;
      RelativeLayout rlTimeCut = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeCut == null) {
        break missingId;
      }

      id = R.id.saveVideo;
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. Casting the root means a layout
      // whose root is not a CoordinatorLayout fails here with a ClassCastException.
      return new ActivityVideoClearLogoBinding((CoordinatorLayout) rootView, btnJia, btnJian,
          cutView01, cutView02, cutView03, cvVideo, cvVideo01, cvVideo02, cvVideo03, endTime, llCe,
          llNum, llTime, prossBar, rlTimeCut, saveVideo, startTime, toolbar, tvNumber, tvTitle,
          videoPlayer, viewPlays, viewRecyclerView);
    }
    // getResourceName returns the id's full name in package:id/entry form, so the message
    // identifies the exact view. If the id is not a known resource, Resources.NotFoundException is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
