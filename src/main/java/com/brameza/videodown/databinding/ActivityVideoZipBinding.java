/*
 * Gives typed access to the views of the activity_video_zip layout, whose thirteen required views
 * include a video view, a seek bar, a radio group with three radio buttons and a save button.
 * Either inflate overload creates the layout and passes its root to bind. bind finds every child
 * by id in a fixed order and builds the instance only when each one exists, otherwise it throws
 * naming the first absent view.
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

public final class ActivityVideoZipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btnDi;

  @NonNull
  public final RadioButton btnGao;

  @NonNull
  public final RadioButton btnZhong;

  @NonNull
  public final TextView endTime;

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

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewReName;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all thirteen
   * lookups returned a view.
   */
  private ActivityVideoZipBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton btnDi,
      @NonNull RadioButton btnGao, @NonNull RadioButton btnZhong, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RadioGroup radioGroup, @NonNull MaterialButton saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
      @NonNull ImageView viewPlays, @NonNull TextView viewReName) {
    this.rootView = rootView;
    this.btnDi = btnDi;
    this.btnGao = btnGao;
    this.btnZhong = btnZhong;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewReName = viewReName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root element are not generated during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating straight into parent would make inflate return
    // parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Any lookup that returns null breaks out
    // with id still set to the view it was seeking; btn_di is checked first and view_re_name last.
    missingId: {
      id = R.id.btn_di;
      RadioButton btnDi = ViewBindings.findChildViewById(rootView, id);
      if (btnDi == null) {
        break missingId;
      }

      id = R.id.btn_gao;
      RadioButton btnGao = ViewBindings.findChildViewById(rootView, id);
      if (btnGao == null) {
        break missingId;
      }

      id = R.id.btn_zhong;
      RadioButton btnZhong = ViewBindings.findChildViewById(rootView, id);
      if (btnZhong == null) {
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
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the view passed to bind must itself be a
      // CoordinatorLayout or this line throws ClassCastException.
      return new ActivityVideoZipBinding((CoordinatorLayout) rootView, btnDi, btnGao, btnZhong,
          endTime, llTime, prossBar, radioGroup, saveVideo, startTime, toolbar, videoPlayer,
          viewPlays, viewReName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing. For example, a layout without save_video fails here naming save_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
