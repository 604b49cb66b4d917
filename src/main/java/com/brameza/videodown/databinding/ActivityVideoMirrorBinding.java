/*
 * Binds the activity_video_mirror layout: four radio buttons inside a radio group, time labels, a
 * seek bar, a save area and a JZVideoPlayerStandardLoopVideo player. inflate creates the tree from
 * the layout resource and hands its root to bind. bind resolves fourteen children in a fixed order
 * and builds the binding only when all are present; otherwise it throws, naming the first missing
 * ID. The root must be a CoordinatorLayout.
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

public final class ActivityVideoMirrorBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it so the caller can install it as the activity content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btnMirrorImag01;

  @NonNull
  public final RadioButton btnMirrorImag02;

  @NonNull
  public final RadioButton btnMirrorImag03;

  @NonNull
  public final RadioButton btnMirrorImag04;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the custom player class, so the child with ID video_player must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so only bind creates instances, and only after all fourteen lookups succeed. None of
   * the fields can later be null.
   */
  private ActivityVideoMirrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btnMirrorImag01, @NonNull RadioButton btnMirrorImag02,
      @NonNull RadioButton btnMirrorImag03, @NonNull RadioButton btnMirrorImag04,
      @NonNull TextView endTime, @NonNull LinearLayout llSave, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RadioGroup radioGroup,
      @NonNull MaterialButton saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btnMirrorImag01 = btnMirrorImag01;
    this.btnMirrorImag02 = btnMirrorImag02;
    this.btnMirrorImag03 = btnMirrorImag03;
    this.btnMirrorImag04 = btnMirrorImag04;
    this.endTime = endTime;
    this.llSave = llSave;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.saveVideo = saveVideo;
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

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand if asked. This keeps one bind path
    // for both cases while still letting parent shape the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_mirror, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMirrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break from any step leaves it naming the view that
    // was not found.
    missingId: {
      // The four radio buttons are checked first, so a layout missing several views reports the
      // earliest one in this order, for example btn_mirror_imag01 before radio_group.
      id = R.id.btn_mirror_imag01;
      RadioButton btnMirrorImag01 = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorImag01 == null) {
        break missingId;
      }

      id = R.id.btn_mirror_imag02;
      RadioButton btnMirrorImag02 = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorImag02 == null) {
        break missingId;
      }

      id = R.id.btn_mirror_imag03;
      RadioButton btnMirrorImag03 = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorImag03 == null) {
        break missingId;
      }

      id = R.id.btn_mirror_imag04;
      RadioButton btnMirrorImag04 = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorImag04 == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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
      // The generic lookup returns whatever view carries this ID, and the assignment casts it to
      // the player type.
      JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. The root cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityVideoMirrorBinding((CoordinatorLayout) rootView, btnMirrorImag01,
          btnMirrorImag02, btnMirrorImag03, btnMirrorImag04, endTime, llSave, llTime, prossBar,
          radioGroup, saveVideo, startTime, toolbar, videoPlayer, viewPlays);
    }
    // Example: if ll_save and toolbar are both absent, the break happens at ll_save, so the
    // message names ll_save in the form package:id/ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so a layout
    // edit that drops an ID fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
