/*
 * Gives typed access to the views of the activity_voice_audio layout: twelve required children
 * under a CoordinatorLayout root, among them a toolbar, an app bar, a seek bar and several image
 * and text views. The inflate overloads create the view tree and defer to bind. bind finds each
 * child by id in declaration order and either returns a fully populated instance or throws naming
 * the first id it could not find.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityVoiceAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as AppBarLayout despite its name. bind reads the tv_title view as an app bar, so code
   * treating it as a TextView would not compile.
   */
  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final MaterialButton viewSubmitLink;

  @NonNull
  public final TextView viewVoiceBi;

  @NonNull
  public final ImageView voiceAddBi;

  @NonNull
  public final SeekBar voiceSeekBarBi;

  @NonNull
  public final ImageView voiceSubBi;

  /**
   * Reached only from bind after all twelve views were found, so every field is non-null as
   * annotated.
   */
  private ActivityVoiceAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView iconVideo, @NonNull LinearLayout llVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull AppBarLayout tvTitle,
      @NonNull FrameLayout viewAd, @NonNull MaterialButton viewSubmitLink,
      @NonNull TextView viewVoiceBi, @NonNull ImageView voiceAddBi,
      @NonNull SeekBar voiceSeekBarBi, @NonNull ImageView voiceSubBi) {
    this.rootView = rootView;
    this.iconVideo = iconVideo;
    this.llVideo = llVideo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewSubmitLink = viewSubmitLink;
    this.viewVoiceBi = viewVoiceBi;
    this.voiceAddBi = voiceAddBi;
    this.voiceSeekBarBi = voiceSeekBarBi;
    this.voiceSubBi = voiceSubBi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is created with no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be generated for that parent, while
    // inflate still returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_voice_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAudioBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one exit: a null result breaks out of the block with id naming the view
    // that was sought. For a layout lacking voice_seekBar_bi, the exception names that id and
    // voice_sub_bi is never searched.
    missingId: {
      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view_submit_link;
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      id = R.id.view_voice_bi;
      TextView viewVoiceBi = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceBi == null) {
        break missingId;
      }

      id = R.id.voice_add_bi;
      ImageView voiceAddBi = ViewBindings.findChildViewById(rootView, id);
      if (voiceAddBi == null) {
        break missingId;
      }

      id = R.id.voice_seekBar_bi;
      SeekBar voiceSeekBarBi = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBarBi == null) {
        break missingId;
      }

      id = R.id.voice_sub_bi;
      ImageView voiceSubBi = ViewBindings.findChildViewById(rootView, id);
      if (voiceSubBi == null) {
        break missingId;
      }

      // No lookup checks the root's type, so a root view that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityVoiceAudioBinding((CoordinatorLayout) rootView, iconVideo, llVideo,
          toolbar, tvName, tvTime, tvTitle, viewAd, viewSubmitLink, viewVoiceBi, voiceAddBi,
          voiceSeekBarBi, voiceSubBi);
    }
    // Runs only after a break, turning the numeric id left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
