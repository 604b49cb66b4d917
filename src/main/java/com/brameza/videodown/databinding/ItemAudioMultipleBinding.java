/*
 * Binds one row inflated from item_audio_multiple to typed handles on its seven children under a
 * ConstraintLayout root. Building the binding once per row view and keeping it avoids searching
 * the tree each time that row is refilled. inflate() uses the parent only for layout params and
 * attaches by hand when asked. bind() then resolves the children in a fixed order and hands them,
 * with the cast root, to the private constructor.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One row of the audio pick list. avi is the playing indicator shown in place of imPlay.
 */
public final class ItemAudioMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator's class comes from the com.wang.avi library. The only check on its type is the
   * implicit cast where bind() assigns it.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemAudioMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView imPlay, @NonNull ImageView imSelect,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avi = avi;
    this.imPlay = imPlay;
    this.imSelect = imSelect;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must stay false, because RecyclerView
    // rejects item views that already have a parent when the holder is created.
    View root = inflater.inflate(R.layout.item_audio_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMultipleBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id goes into the message.
    int id;
    missingId: {
      // avi is looked up first, so if a row layout lacks several ids and avi is among them, the
      // message names avi.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // im_play is also used by the audio cut screen. Each lookup is scoped to this row's root, so
      // the two views never resolve to each other.
      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row's top view is a ConstraintLayout.
      // It runs only after all seven children are found.
      return new ItemAudioMultipleBinding((ConstraintLayout) rootView, avi, imPlay, imSelect,
          tvDuration, tvName, tvSize, tvTime);
    }
    // The message carries the package:type/entry name of the first id not found, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
