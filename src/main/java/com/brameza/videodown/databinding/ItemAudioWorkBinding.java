/*
 * Binds one row of item_audio_work: ten child views under a ConstraintLayout root, resolved once
 * so the row can be refilled without further id searches. inflate() lets the inflater use the
 * parent only to build layout params, attaches the row by hand when asked, and always ends in
 * bind(). bind() looks the ids up in declaration order and builds the binding only if all ten are
 * found. Otherwise it throws, naming the first missing id.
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

/**
 * One row of the audio works list: texts, the play and loading views, and the edit-mode controls.
 */
public final class ItemAudioWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivFx;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind() is the only way to get an instance. A binding cannot exist with any of its
   * ten fields null.
   */
  private ItemAudioWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imPlay,
      @NonNull ImageView imgSelect, @NonNull ImageView ivFx, @NonNull ImageView ivName,
      @NonNull ImageView loadingAnimation, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imPlay = imPlay;
    this.imgSelect = imgSelect;
    this.ivFx = ivFx;
    this.ivName = ivName;
    this.loadingAnimation = loadingAnimation;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attach is false. A true attachToParent adds the
    // row to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_audio_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioWorkBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id goes into the message.
    int id;
    missingId: {
      // Lookups search only below this row's root, so sharing the im_play id with other layouts
      // causes no clash between rows or screens.
      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.iv_fx;
      ImageView ivFx = ViewBindings.findChildViewById(rootView, id);
      if (ivFx == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // Declared as a plain ImageView, so the view with this id in the layout must be an ImageView
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.loading_animation;
      ImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tvSize and tvTime are camel-case ids, unlike the snake_case ones above. The R.id names
      // here must match the layout's ids exactly, letter case included.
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
      // It is reached only once every lookup has found its view.
      return new ItemAudioWorkBinding((ConstraintLayout) rootView, imPlay, imgSelect, ivFx, ivName,
          loadingAnimation, tvDuration, tvName, tvNumber, tvSize, tvTime);
    }
    // Only the first missing id is reported. If both tv_number and tvSize are absent, the message
    // names tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
