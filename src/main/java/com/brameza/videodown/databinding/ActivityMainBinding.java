/*
 * Wraps the activity_main layout so callers get typed references to its views instead of looking
 * each one up. Both inflate overloads build the view tree and hand it to bind. bind can also be
 * called on a tree that already exists. It resolves every required child ID in a fixed order and
 * passes the results to the private constructor. Because construction only happens after every
 * lookup succeeds, no field of a finished instance is null, and any absent child aborts binding
 * with an exception naming that ID.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, which
 * ties the non-null promise on every field to bind's checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot, the one method
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner widget from the com.youth.banner library. If the view under R.id.banner is
   * some other class, bind fails with a ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final Banner banner;

  /**
   * btnVip and rlTitle are RelativeLayout containers; their static type must match what the layout
   * declares under btn_vip and rlTitle, or bind's assignment throws.
   */
  @NonNull
  public final RelativeLayout btnVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView viewAudioCut;

  @NonNull
  public final TextView viewExtractAudio;

  @NonNull
  public final TextView viewForbiddenWord;

  /**
   * One of five ImageView fields (viewImgQsy, viewSet, viewVideoClearLogo, viewVideoCutSize,
   * viewVideoDwon); the other view-prefixed fields are TextViews, so text calls compile only on
   * those.
   */
  @NonNull
  public final ImageView viewImgQsy;

  @NonNull
  public final TextView viewImgSan;

  @NonNull
  public final TextView viewImgText;

  @NonNull
  public final TextView viewLinkText;

  @NonNull
  public final ImageView viewSet;

  @NonNull
  public final TextView viewVideoAddAudio;

  @NonNull
  public final TextView viewVideoAddLogo;

  @NonNull
  public final TextView viewVideoAddWei;

  /**
   * Field names follow the layout IDs with underscores dropped and the next letter capitalised, so
   * view_video_c_audio becomes viewVideoCAudio; renaming an ID in the layout renames the field and
   * breaks its callers.
   */
  @NonNull
  public final TextView viewVideoCAudio;

  @NonNull
  public final ImageView viewVideoClearLogo;

  @NonNull
  public final TextView viewVideoCover;

  @NonNull
  public final ImageView viewVideoCutSize;

  @NonNull
  public final TextView viewVideoCutTime;

  @NonNull
  public final TextView viewVideoDao;

  @NonNull
  public final ImageView viewVideoDwon;

  @NonNull
  public final TextView viewVideoGif;

  @NonNull
  public final TextView viewVideoLogo;

  @NonNull
  public final TextView viewVideoMd5;

  @NonNull
  public final TextView viewVideoMerge;

  @NonNull
  public final TextView viewVideoMirror;

  @NonNull
  public final TextView viewVideoStep;

  @NonNull
  public final TextView viewVideoText;

  @NonNull
  public final TextView viewVideoTz;

  @NonNull
  public final TextView viewVideoVoice;

  @NonNull
  public final TextView viewVideoXuan;

  @NonNull
  public final TextView viewVideoZip;

  /**
   * Takes the root plus all 32 children in the same order bind looks them up. It does no checking
   * and relies on bind having rejected nulls first. Most parameters share the TextView type, so
   * swapping two arguments would still compile.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout btnVip, @NonNull RelativeLayout rlTitle,
      @NonNull TextView viewAudioCut, @NonNull TextView viewExtractAudio,
      @NonNull TextView viewForbiddenWord, @NonNull ImageView viewImgQsy,
      @NonNull TextView viewImgSan, @NonNull TextView viewImgText, @NonNull TextView viewLinkText,
      @NonNull ImageView viewSet, @NonNull TextView viewVideoAddAudio,
      @NonNull TextView viewVideoAddLogo, @NonNull TextView viewVideoAddWei,
      @NonNull TextView viewVideoCAudio, @NonNull ImageView viewVideoClearLogo,
      @NonNull TextView viewVideoCover, @NonNull ImageView viewVideoCutSize,
      @NonNull TextView viewVideoCutTime, @NonNull TextView viewVideoDao,
      @NonNull ImageView viewVideoDwon, @NonNull TextView viewVideoGif,
      @NonNull TextView viewVideoLogo, @NonNull TextView viewVideoMd5,
      @NonNull TextView viewVideoMerge, @NonNull TextView viewVideoMirror,
      @NonNull TextView viewVideoStep, @NonNull TextView viewVideoText, @NonNull TextView viewVideoTz,
      @NonNull TextView viewVideoVoice, @NonNull TextView viewVideoXuan,
      @NonNull TextView viewVideoZip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnVip = btnVip;
    this.rlTitle = rlTitle;
    this.viewAudioCut = viewAudioCut;
    this.viewExtractAudio = viewExtractAudio;
    this.viewForbiddenWord = viewForbiddenWord;
    this.viewImgQsy = viewImgQsy;
    this.viewImgSan = viewImgSan;
    this.viewImgText = viewImgText;
    this.viewLinkText = viewLinkText;
    this.viewSet = viewSet;
    this.viewVideoAddAudio = viewVideoAddAudio;
    this.viewVideoAddLogo = viewVideoAddLogo;
    this.viewVideoAddWei = viewVideoAddWei;
    this.viewVideoCAudio = viewVideoCAudio;
    this.viewVideoClearLogo = viewVideoClearLogo;
    this.viewVideoCover = viewVideoCover;
    this.viewVideoCutSize = viewVideoCutSize;
    this.viewVideoCutTime = viewVideoCutTime;
    this.viewVideoDao = viewVideoDao;
    this.viewVideoDwon = viewVideoDwon;
    this.viewVideoGif = viewVideoGif;
    this.viewVideoLogo = viewVideoLogo;
    this.viewVideoMd5 = viewVideoMd5;
    this.viewVideoMerge = viewVideoMerge;
    this.viewVideoMirror = viewVideoMirror;
    this.viewVideoStep = viewVideoStep;
    this.viewVideoText = viewVideoText;
    this.viewVideoTz = viewVideoTz;
    this.viewVideoVoice = viewVideoVoice;
    this.viewVideoXuan = viewVideoXuan;
    this.viewVideoZip = viewVideoZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new root. The parent is passed only so
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last ID tried,
    // which is the one that was not found.
    int id;
    // missingId labels a plain block, not a loop: break missingId skips the return and lands on
    // the error path below. The later String with the same name lives in a separate namespace, so
    // the two do not clash.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches rootView's descendants and returns null when the ID is absent.
      // Its result is assigned to a typed local, so a view of the wrong class throws
      // ClassCastException here before the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Order only affects error reporting: if both banner and btn_vip were absent, the message
      // would name banner, since the first failed lookup breaks out.
      id = R.id.btn_vip;
      RelativeLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_audio_cut;
      TextView viewAudioCut = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCut == null) {
        break missingId;
      }

      id = R.id.view_extract_audio;
      TextView viewExtractAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewExtractAudio == null) {
        break missingId;
      }

      id = R.id.view_forbidden_word;
      TextView viewForbiddenWord = ViewBindings.findChildViewById(rootView, id);
      if (viewForbiddenWord == null) {
        break missingId;
      }

      id = R.id.view_img_qsy;
      ImageView viewImgQsy = ViewBindings.findChildViewById(rootView, id);
      if (viewImgQsy == null) {
        break missingId;
      }

      id = R.id.view_img_san;
      TextView viewImgSan = ViewBindings.findChildViewById(rootView, id);
      if (viewImgSan == null) {
        break missingId;
      }

      id = R.id.view_img_text;
      TextView viewImgText = ViewBindings.findChildViewById(rootView, id);
      if (viewImgText == null) {
        break missingId;
      }

      id = R.id.view_link_text;
      TextView viewLinkText = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkText == null) {
        break missingId;
      }

      id = R.id.view_set;
      ImageView viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_video_add_audio;
      TextView viewVideoAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoAddAudio == null) {
        break missingId;
      }

      id = R.id.view_video_add_logo;
      TextView viewVideoAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoAddLogo == null) {
        break missingId;
      }

      id = R.id.view_video_add_wei;
      TextView viewVideoAddWei = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoAddWei == null) {
        break missingId;
      }

      id = R.id.view_video_c_audio;
      TextView viewVideoCAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCAudio == null) {
        break missingId;
      }

      id = R.id.view_video_clear_logo;
      ImageView viewVideoClearLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoClearLogo == null) {
        break missingId;
      }

      id = R.id.view_video_cover;
      TextView viewVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCover == null) {
        break missingId;
      }

      id = R.id.view_video_cut_size;
      ImageView viewVideoCutSize = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCutSize == null) {
        break missingId;
      }

      id = R.id.view_video_cut_time;
      TextView viewVideoCutTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCutTime == null) {
        break missingId;
      }

      id = R.id.view_video_dao;
      TextView viewVideoDao = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDao == null) {
        break missingId;
      }

      id = R.id.view_video_dwon;
      ImageView viewVideoDwon = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDwon == null) {
        break missingId;
      }

      id = R.id.view_video_gif;
      TextView viewVideoGif = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoGif == null) {
        break missingId;
      }

      id = R.id.view_video_logo;
      TextView viewVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLogo == null) {
        break missingId;
      }

      id = R.id.view_video_md5;
      TextView viewVideoMd5 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMd5 == null) {
        break missingId;
      }

      id = R.id.view_video_merge;
      TextView viewVideoMerge = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMerge == null) {
        break missingId;
      }

      id = R.id.view_video_mirror;
      TextView viewVideoMirror = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMirror == null) {
        break missingId;
      }

      id = R.id.view_video_step;
      TextView viewVideoStep = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoStep == null) {
        break missingId;
      }

      id = R.id.view_video_text;
      TextView viewVideoText = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoText == null) {
        break missingId;
      }

      id = R.id.view_video_tz;
      TextView viewVideoTz = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTz == null) {
        break missingId;
      }

      id = R.id.view_video_voice;
      TextView viewVideoVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoVoice == null) {
        break missingId;
      }

      id = R.id.view_video_xuan;
      TextView viewVideoXuan = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoXuan == null) {
        break missingId;
      }

      id = R.id.view_video_zip;
      TextView viewVideoZip = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoZip == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast requires the layout root to be a
      // LinearLayout, and any other root type throws even if every child is present.
      return new ActivityMainBinding((LinearLayout) rootView, banner, btnVip, rlTitle,
          viewAudioCut, viewExtractAudio, viewForbiddenWord, viewImgQsy, viewImgSan, viewImgText,
          viewLinkText, viewSet, viewVideoAddAudio, viewVideoAddLogo, viewVideoAddWei,
          viewVideoCAudio, viewVideoClearLogo, viewVideoCover, viewVideoCutSize, viewVideoCutTime,
          viewVideoDao, viewVideoDwon, viewVideoGif, viewVideoLogo, viewVideoMd5, viewVideoMerge,
          viewVideoMirror, viewVideoStep, viewVideoText, viewVideoTz, viewVideoVoice, viewVideoXuan,
          viewVideoZip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with, for example, id/view_video_zip when the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
