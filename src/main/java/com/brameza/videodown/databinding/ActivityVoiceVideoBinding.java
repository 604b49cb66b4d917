/*
 * Gives typed access to the views of the activity_voice_video layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * can also be called on a root inflated elsewhere. bind resolves all twelve child views by ID and
 * only then calls the private constructor, so an instance exists only when every view was found,
 * and its final fields stay fixed for its lifetime.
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

public final class ActivityVoiceVideoBinding implements ViewBinding {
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
   * bind assigns the view found under R.id.tv_title to this AppBarLayout field, so a view of
   * another type under that ID throws ClassCastException in bind.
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

  private ActivityVoiceVideoBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityVoiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, because
   * LayoutInflater.inflate returns the parent rather than the new root when it attaches. Passing
   * parent still gives the root layout params for that container. With attachToParent true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityVoiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Each ID is stored in id just before its lookup, so when a lookup returns null and the code
   * breaks out of the block, id names exactly that view. Lookups run in field order, and the first
   * missing view ends the search, so later missing views are not reported.
   */
  @NonNull
  public static ActivityVoiceVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left normally only through the return; every break falls through to the
    // exception after it.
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

      id = R.id.voice_seek_bar_bi;
      SeekBar voiceSeekBarBi = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBarBi == null) {
        break missingId;
      }

      id = R.id.voice_sub_bi;
      ImageView voiceSubBi = ViewBindings.findChildViewById(rootView, id);
      if (voiceSubBi == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown here even though all the child views were found.
      return new ActivityVoiceVideoBinding((CoordinatorLayout) rootView, iconVideo, llVideo,
          toolbar, tvName, tvTime, tvTitle, viewAd, viewSubmitLink, viewVoiceBi, voiceAddBi,
          voiceSeekBarBi, voiceSubBi);
    }
    // Example: if ll_video is absent, id still holds R.id.ll_video, and getResourceName yields a
    // name of the form package:id/ll_video for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
