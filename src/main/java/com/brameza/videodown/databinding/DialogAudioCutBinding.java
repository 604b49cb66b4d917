/*
 * Binds the views of the dialog_audio_cut layout to typed fields, so dialog code can reach five
 * ImageViews, two AppCompatSeekBars, five TextViews and a nested LinearLayout without repeated
 * lookups. Both inflate overloads end in bind. bind looks up every required id under the root and
 * builds the instance only when all thirteen are found. Otherwise it throws, naming the first id
 * that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogAudioCutBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts it to LinearLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null, because bind refuses to
   * build the object when any lookup returns null.
   */
  @NonNull
  public final ImageView danChuAdd;

  @NonNull
  public final ImageView danChuSub;

  @NonNull
  public final ImageView danRuAdd;

  @NonNull
  public final ImageView danRuSub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatSeekBar sbVoiceStep;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvVoiceStep;

  @NonNull
  public final TextView tvVoiceVolume;

  @NonNull
  public final TextView viewDanChu;

  @NonNull
  public final TextView viewDanRu;

  @NonNull
  public final LinearLayout viewSet;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked. Arguments are stored as-is in field order.
   */
  private DialogAudioCutBinding(@NonNull LinearLayout rootView, @NonNull ImageView danChuAdd,
      @NonNull ImageView danChuSub, @NonNull ImageView danRuAdd, @NonNull ImageView danRuSub,
      @NonNull ImageView ivClose, @NonNull AppCompatSeekBar sbVoiceStep,
      @NonNull AppCompatSeekBar sbVolume, @NonNull TextView tvDetermine,
      @NonNull TextView tvVoiceStep, @NonNull TextView tvVoiceVolume, @NonNull TextView viewDanChu,
      @NonNull TextView viewDanRu, @NonNull LinearLayout viewSet) {
    this.rootView = rootView;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.ivClose = ivClose;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.tvDetermine = tvDetermine;
    this.tvVoiceStep = tvVoiceStep;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewDanChu = viewDanChu;
    this.viewDanRu = viewDanRu;
    this.viewSet = viewSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * detached. This is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it with no null check.
   */
  @NonNull
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the inflated root itself comes back rather than
    // parent. parent is still used to compute the root's LayoutParams, and attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.dialog_audio_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAudioCutBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // For example, if danChuAdd and danChuSub are found but danRuAdd is not, id equals
    // R.id.danRuAdd and the exception names that resource.
    int id;
    // The labeled block is the single exit for every failure. Each null check breaks out past the
    // return, and only passing all thirteen checks reaches the constructor. Lookups run in field
    // order, so when several views are absent only the first is reported.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbVoiceStep;
      AppCompatSeekBar sbVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvVoiceStep;
      TextView tvVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStep == null) {
        break missingId;
      }

      id = R.id.tvVoiceVolume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.viewDanChu;
      TextView viewDanChu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanChu == null) {
        break missingId;
      }

      id = R.id.viewDanRu;
      TextView viewDanRu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanRu == null) {
        break missingId;
      }

      id = R.id.viewSet;
      LinearLayout viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast assumes the layout's top
      // element is a LinearLayout.
      return new DialogAudioCutBinding((LinearLayout) rootView, danChuAdd, danChuSub, danRuAdd,
          danRuSub, ivClose, sbVoiceStep, sbVolume, tvDetermine, tvVoiceStep, tvVoiceVolume,
          viewDanChu, viewDanRu, viewSet);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.brameza.videodown:id/viewSet", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never hold a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
