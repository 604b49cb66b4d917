/*
 * Binds the activity_video_add_src layout into final typed fields under a CoordinatorLayout root:
 * four TextViews, two LinearLayouts, a RelativeLayout, an AppCompatSeekBar, a MaterialButton, a
 * Toolbar, a VideoView, an ImageView and a StickerView. The inflate overloads create the tree and
 * end in bind. bind resolves the thirteen children one at a time and throws naming the first
 * missing ID, so a returned binding has every field set. Because of the StickerView field, this
 * class depends on that app view's class as well as on platform and AndroidX widgets.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brameza.videodown.tools.sticker.StickerView;

public final class ActivityVideoAddSrcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * Both imAddSrc and imAddText are TextViews here, unlike the ImageView fields of
   * ActivityVideoAddAudioBinding; field types follow the layout element, not the name.
   */
  @NonNull
  public final TextView imAddSrc;

  @NonNull
  public final TextView imAddText;

  @NonNull
  public final LinearLayout llBom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout mDrawView;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final MaterialButton saveVideoT;

  @NonNull
  public final TextView startTime;

  /**
   * The layout must declare com.brameza.videodown.tools.sticker.StickerView, or a subclass of it,
   * at sticker_view.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Kept private so bind is the single entry point, and bind calls it only once all thirteen
   * lookups have returned non-null views.
   */
  private ActivityVideoAddSrcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView endTime, @NonNull TextView imAddSrc, @NonNull TextView imAddText,
      @NonNull LinearLayout llBom, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout mDrawView, @NonNull AppCompatSeekBar prossBar,
      @NonNull MaterialButton saveVideoT, @NonNull TextView startTime,
      @NonNull StickerView stickerView, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.imAddSrc = imAddSrc;
    this.imAddText = imAddText;
    this.llBom = llBom;
    this.llTime = llTime;
    this.mDrawView = mDrawView;
    this.prossBar = prossBar;
    this.saveVideoT = saveVideoT;
    this.startTime = startTime;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddSrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root rather than the parent, which
    // bind needs. Attaching happens through addView, where a null parent with attachToParent true
    // fails.
    View root = inflater.inflate(R.layout.activity_video_add_src, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddSrcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.im_add_src;
      TextView imAddSrc = ViewBindings.findChildViewById(rootView, id);
      if (imAddSrc == null) {
        break missingId;
      }

      id = R.id.im_add_text;
      TextView imAddText = ViewBindings.findChildViewById(rootView, id);
      if (imAddText == null) {
        break missingId;
      }

      id = R.id.ll_bom;
      LinearLayout llBom = ViewBindings.findChildViewById(rootView, id);
      if (llBom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.mDrawView;
      RelativeLayout mDrawView = ViewBindings.findChildViewById(rootView, id);
      if (mDrawView == null) {
        break missingId;
      }

      id = R.id.pross_bar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.saveVideoT;
      MaterialButton saveVideoT = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoT == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      // If the element at sticker_view is some other view class, this assignment throws
      // ClassCastException, because the generic result is cast to StickerView rather than checked.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // The unchecked cast needs a CoordinatorLayout as the layout root, matching the type getRoot
      // returns.
      return new ActivityVideoAddSrcBinding((CoordinatorLayout) rootView, endTime, imAddSrc,
          imAddText, llBom, llTime, mDrawView, prossBar, saveVideoT, startTime, stickerView,
          toolbar, videoPlayer, viewPlays);
    }
    // id keeps the last ID tried, so a missing sticker_view gives a message ending in
    // id/sticker_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
