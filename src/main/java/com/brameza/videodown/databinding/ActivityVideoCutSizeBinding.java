/*
 * Binds the activity_video_cut_size layout to sixteen typed view fields, among them six
 * RadioButton fields, a RadioGroup and a CutView from the project's tools.view package. Either
 * inflate overload inflates that layout and passes the root to bind. bind resolves each id in turn
 * and then either returns a fully populated instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Nothing is looked up lazily, so
 * after construction all sixteen fields and the root are fixed.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.brameza.videodown.tools.view.CutView;

/**
 * Fields are declared in the same order that bind checks their ids, so this order also governs
 * which missing id bind reports first.
 */
public final class ActivityVideoCutSizeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six RadioButton fields are bound independently of radioGroup; bind checks only that each
   * id exists with the right type, not where the button sits in the tree.
   */
  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn34;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioButton btnFree;

  /**
   * Declared as the project's CutView, so the cv_video id must resolve to a CutView or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CutView cvVideo;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton saveCutSizeVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  private ActivityVideoCutSizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btn11, @NonNull RadioButton btn169, @NonNull RadioButton btn34,
      @NonNull RadioButton btn43, @NonNull RadioButton btn916, @NonNull RadioButton btnFree,
      @NonNull CutView cvVideo, @NonNull TextView endTime, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RadioGroup radioGroup,
      @NonNull MaterialButton saveCutSizeVideo, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnFree = btnFree;
    this.cvVideo = cvVideo;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.saveCutSizeVideo = saveCutSizeVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no parent is needed and the addView
   * branch is skipped.
   */
  @NonNull
  public static ActivityVideoCutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; inflating with false returns the layout
    // root itself, which bind needs, whereas true would return parent.
    View root = inflater.inflate(R.layout.activity_video_cut_size, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root; a true flag with
    // a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks sets the reported id when several are missing: with both
      // radioGroup and toolbar absent, the break happens at radioGroup and toolbar is never looked
      // up.
      id = R.id.btn_1_1;
      // Each lookup searches below rootView, not rootView itself, and yields null when the id is
      // absent; the assignment casts the result, so a view of the wrong class throws
      // ClassCastException rather than being reported as missing.
      RadioButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      RadioButton btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_3_4;
      RadioButton btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      RadioButton btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      RadioButton btn916 = ViewBindings.findChildViewById(rootView, id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_free;
      RadioButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CutView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save_cut_size_video;
      MaterialButton saveCutSizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveCutSizeVideo == null) {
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

      // Reached only after all sixteen lookups pass; a root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new ActivityVideoCutSizeBinding((CoordinatorLayout) rootView, btn11, btn169, btn34,
          btn43, btn916, btnFree, cvVideo, endTime, llTime, prossBar, radioGroup, saveCutSizeVideo,
          startTime, toolbar, videoPlayer, viewPlays);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.brameza.videodown:id/cv_video", so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only by a break, because the success path returns inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
