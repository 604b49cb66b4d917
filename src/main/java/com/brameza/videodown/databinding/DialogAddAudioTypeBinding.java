/*
 * Gives typed access to the three views of the dialog_add_audio_type layout under a LinearLayout
 * root: an ImageView and two TextView. The inflate overloads and bind all end in one private
 * constructor call, which happens only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class DialogAddAudioTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvVideoExtract;

  private DialogAddAudioTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvMusic, @NonNull TextView tvVideoExtract) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMusic = tvMusic;
    this.tvVideoExtract = tvVideoExtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAudioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that container's layout params without
    // attaching it, so addView alone controls attaching.
    View root = inflater.inflate(R.layout.dialog_add_audio_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAudioTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order iv_close, tv_music, tv_video_extract; id always holds the ID
    // of the lookup that just ran.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_video_extract;
      TextView tvVideoExtract = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExtract == null) {
        break missingId;
      }

      // tvMusic and tvVideoExtract are both TextView, and the constructor matches arguments by
      // position, so their order here decides which field gets which view.
      return new DialogAddAudioTypeBinding((LinearLayout) rootView, ivClose, tvMusic,
          tvVideoExtract);
    }
    // Example: with iv_close present but tv_music missing, the message names tv_music, and
    // tv_video_extract is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
