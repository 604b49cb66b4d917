/*
 * Turns the activity_video_text layout into one object that holds typed references to twelve views
 * plus the CoordinatorLayout root. The inflate overloads inflate the tree and pass it to bind.
 * bind finds each required id in a fixed order and builds the binding only if none of them is
 * missing. The first absent id stops the lookups and is reported in a NullPointerException, and
 * the final fields keep their views for as long as the binding lives.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * A private constructor means bind is the only way to get an instance.
 */
public final class ActivityVideoTextBinding implements ViewBinding {
  /**
   * Exposed through getRoot for the ViewBinding interface; its type is fixed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final RelativeLayout rlVoiceSave;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Despite its name, this field is typed AppBarLayout, so the view at tv_title must be an
   * AppBarLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * An EditText reference, so callers can read the text typed into the view at view_ed_link.
   */
  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final MaterialButton viewSubmitLink;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private ActivityVideoTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView iconVideo, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlTxt, @NonNull RelativeLayout rlVoiceSave,
      @NonNull RelativeLayout rlWord, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull AppBarLayout tvTitle, @NonNull LinearLayout viewBottom,
      @NonNull EditText viewEdLink, @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.iconVideo = iconVideo;
    this.llVideo = llVideo;
    this.rlTxt = rlTxt;
    this.rlVoiceSave = rlVoiceSave;
    this.rlWord = rlWord;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewEdLink = viewEdLink;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use without a container: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the layout params without attaching the view; a true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing id fails here even after the view has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return and lands on the error code, so the constructor call is reached
    // only when all twelve lookups succeed.
    missingId: {
      id = R.id.icon_video;
      // Looks among the views under rootView. A view of a different class under this id throws
      // ClassCastException at the assignment instead of yielding null.
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rl_voice_save;
      RelativeLayout rlVoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceSave == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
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

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_ed_link;
      EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEdLink == null) {
        break missingId;
      }

      id = R.id.view_submit_link;
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityVideoTextBinding((CoordinatorLayout) rootView, iconVideo, llVideo, rlTxt,
          rlVoiceSave, rlWord, toolbar, tvName, tvTime, tvTitle, viewBottom, viewEdLink,
          viewSubmitLink);
    }
    // id still holds the failed lookup. If icon_video through rl_word are found but toolbar is
    // not, the message names toolbar's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the failing one are never checked, so each call reports just one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
