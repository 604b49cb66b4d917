/*
 * Gives the audio cut screen typed, non-null handles on twenty-four child views of
 * activity_audio_cut plus its CoordinatorLayout root. Callers either inflate through one of the
 * two overloads or pass an already inflated tree to bind(). Both paths end in bind(), which looks
 * each id up in a fixed order and calls the private constructor only once all of them are found.
 * The fields are final, so a binding stays tied to the tree it was built from, and a new tree
 * needs a new bind() call.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.AudioEditView;

/**
 * Binding for activity_audio_cut: the waveform range editor, the play button, the start/end and
 * fade controls, speed and volume bars, the output format group and the ad slot. Every view is
 * required.
 */
public final class ActivityAudioCutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the very view passed to bind(), cast, so attaching or detaching
   * it moves the whole screen with it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final TextView changeEndTime;

  @NonNull
  public final TextView changeStartTime;

  @NonNull
  public final ImageView danChuAdd;

  @NonNull
  public final ImageView danChuSub;

  @NonNull
  public final ImageView danRuAdd;

  @NonNull
  public final ImageView danRuSub;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final LinearLayout llChangeEndTime;

  @NonNull
  public final LinearLayout llChangeStartTime;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final AppCompatSeekBar sbVoiceStep;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvVoiceStep;

  @NonNull
  public final TextView tvVoiceVolume;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewCheck;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final TextView viewSetEndTime;

  @NonNull
  public final TextView viewSetStartTime;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Reached only from bind(), after every lookup has returned a view, so no argument can be null
   * here. The call in bind() must list its local variables in this parameter order.
   */
  private ActivityAudioCutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioEditView audioEditView, @NonNull TextView changeEndTime,
      @NonNull TextView changeStartTime, @NonNull ImageView danChuAdd, @NonNull ImageView danChuSub,
      @NonNull ImageView danRuAdd, @NonNull ImageView danRuSub, @NonNull ImageView imPlay,
      @NonNull LinearLayout llChangeEndTime, @NonNull LinearLayout llChangeStartTime,
      @NonNull RadioGroup rgFormat, @NonNull AppCompatSeekBar sbVoiceStep,
      @NonNull AppCompatSeekBar sbVolume, @NonNull TextView tvCurrentPositionTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvVoiceStep,
      @NonNull TextView tvVoiceVolume, @NonNull FrameLayout viewAd, @NonNull TextView viewCheck,
      @NonNull TextView viewDelete, @NonNull TextView viewSave, @NonNull TextView viewSetEndTime,
      @NonNull TextView viewSetStartTime, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.audioEditView = audioEditView;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.imPlay = imPlay;
    this.llChangeEndTime = llChangeEndTime;
    this.llChangeStartTime = llChangeStartTime;
    this.rgFormat = rgFormat;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvSelectTime = tvSelectTime;
    this.tvVoiceStep = tvVoiceStep;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewAd = viewAd;
    this.viewCheck = viewCheck;
    this.viewDelete = viewDelete;
    this.viewSave = viewSave;
    this.viewSetEndTime = viewSetEndTime;
    this.viewSetStartTime = viewSetStartTime;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. The root's own
    // layout_width and layout_height then have no effect until some parent lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's root rather than
    // the parent, and bind() receives that root.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id goes into the message.
    int id;
    // Every break jumps past the return and reaches the throw, with id still holding the lookup
    // that failed. The block itself ends in return, so the throw runs only after a break.
    missingId: {
      id = R.id.audio_edit_view;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. If rootView is not a ViewGroup, every lookup returns null, so this first one fails
      // and audio_edit_view is the id reported. A view that has this id but another class throws
      // ClassCastException at this assignment, not NullPointerException.
      AudioEditView audioEditView = ViewBindings.findChildViewById(rootView, id);
      if (audioEditView == null) {
        break missingId;
      }

      // The lookups stop at the first miss. If change_end_time and change_start_time were both
      // absent, the message would name only change_end_time, and change_start_time would show up
      // once the first one was restored.
      id = R.id.change_end_time;
      TextView changeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.change_start_time;
      TextView changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.danChuAdd;
      ImageView danChuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danChuAdd == null) {
        break missingId;
      }

      id = R.id.danChuSub;
      ImageView danChuSub = ViewBindings.findChildViewById(rootView, id);
      if (danChuSub == null) {
        break missingId;
      }

      id = R.id.danRuAdd;
      ImageView danRuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danRuAdd == null) {
        break missingId;
      }

      id = R.id.danRuSub;
      ImageView danRuSub = ViewBindings.findChildViewById(rootView, id);
      if (danRuSub == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.ll_change_end_time;
      LinearLayout llChangeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llChangeEndTime == null) {
        break missingId;
      }

      id = R.id.ll_change_start_time;
      LinearLayout llChangeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStartTime == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      // The two seek bars are typed AppCompatSeekBar, so each matching view in the layout must be
      // that class or a subclass for the implicit cast to pass.
      id = R.id.sb_voice_step;
      AppCompatSeekBar sbVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_currentPosition_time;
      TextView tvCurrentPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_step;
      TextView tvVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStep == null) {
        break missingId;
      }

      id = R.id.tv_voice_volume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      TextView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.viewSetEndTime;
      TextView viewSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetEndTime == null) {
        break missingId;
      }

      id = R.id.viewSetStartTime;
      TextView viewSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetStartTime == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // This cast of the root runs only after all twenty-four lookups have succeeded, so a root of
      // the wrong class fails here with ClassCastException rather than through the missing-view
      // message.
      return new ActivityAudioCutBinding((CoordinatorLayout) rootView, audioEditView, changeEndTime,
          changeStartTime, danChuAdd, danChuSub, danRuAdd, danRuSub, imPlay, llChangeEndTime,
          llChangeStartTime, rgFormat, sbVoiceStep, sbVolume, tvCurrentPositionTime, tvSelectTime,
          tvVoiceStep, tvVoiceVolume, viewAd, viewCheck, viewDelete, viewSave, viewSetEndTime,
          viewSetStartTime, viewToolbar);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout id
    // rather than a raw integer. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
