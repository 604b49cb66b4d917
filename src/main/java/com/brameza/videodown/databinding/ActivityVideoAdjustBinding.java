/*
 * Holds typed references to the views of the activity_video_adjust layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree to bind directly.
 * bind looks up twenty-one child views by resource id in a fixed order and hands them to the
 * private constructor, which stores them in final fields. The root itself must be a
 * CoordinatorLayout. If any id is absent, the lookup stops at once and a NullPointerException
 * names that id, so a partly filled binding is never built.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityVideoAdjustBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts it to CoordinatorLayout,
   * so a layout whose root is another type fails there with a ClassCastException, not with a
   * missing-id error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Field names mirror the resource ids as written, so prossBar comes from R.id.prossBar; renaming
   * either side breaks the lookup in bind.
   */
  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  /**
   * The twelve CheckBox fields from viewVideoDx to viewVideoZl each map to an id of the form
   * viewVideo_ plus a suffix. The field name drops the underscore and capitalises the suffix's
   * first letter, so R.id.viewVideo_qcsy becomes viewVideoQcsy.
   */
  @NonNull
  public final CheckBox viewVideoDx;

  @NonNull
  public final CheckBox viewVideoFz;

  @NonNull
  public final CheckBox viewVideoKf;

  @NonNull
  public final CheckBox viewVideoLd;

  @NonNull
  public final CheckBox viewVideoMf;

  @NonNull
  public final CheckBox viewVideoMh;

  @NonNull
  public final CheckBox viewVideoMl;

  @NonNull
  public final CheckBox viewVideoQcsy;

  @NonNull
  public final CheckBox viewVideoQtqw;

  @NonNull
  public final CheckBox viewVideoQx;

  @NonNull
  public final CheckBox viewVideoRh;

  @NonNull
  public final CheckBox viewVideoZl;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor itself checks nothing and only copies the references.
   */
  private ActivityVideoAdjustBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView endTime, @NonNull LinearLayout llBtn, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
      @NonNull ImageView viewPlays, @NonNull CheckBox viewVideoDx, @NonNull CheckBox viewVideoFz,
      @NonNull CheckBox viewVideoKf, @NonNull CheckBox viewVideoLd, @NonNull CheckBox viewVideoMf,
      @NonNull CheckBox viewVideoMh, @NonNull CheckBox viewVideoMl, @NonNull CheckBox viewVideoQcsy,
      @NonNull CheckBox viewVideoQtqw, @NonNull CheckBox viewVideoQx, @NonNull CheckBox viewVideoRh,
      @NonNull CheckBox viewVideoZl) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llBtn = llBtn;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.viewVideoDx = viewVideoDx;
    this.viewVideoFz = viewVideoFz;
    this.viewVideoKf = viewVideoKf;
    this.viewVideoLd = viewVideoLd;
    this.viewVideoMf = viewVideoMf;
    this.viewVideoMh = viewVideoMh;
    this.viewVideoMl = viewVideoMl;
    this.viewVideoQcsy = viewVideoQcsy;
    this.viewVideoQtqw = viewVideoQtqw;
    this.viewVideoQx = viewVideoQx;
    this.viewVideoRh = viewVideoRh;
    this.viewVideoZl = viewVideoZl;
  }

  /**
   * Fulfils ViewBinding by returning the root given to bind, typed as CoordinatorLayout rather
   * than View so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so those attributes on the root are not applied.
   */
  @NonNull
  public static ActivityVideoAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned View is the layout root and not the parent,
   * then attaches it by hand. The parent still supplies layout parameters for the root. Passing
   * attachToParent as true with a null parent fails on parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityVideoAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdjustBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed; the message below depends on this.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first missing view is reported. For
      // example, if both llTime and toolbar were absent, the error would name llTime, because the
      // block is left before toolbar is searched.
      id = R.id.endTime;
      // findChildViewById is generic, so the cast happens at this assignment. A view that carries
      // the id but is not a TextView throws ClassCastException here, not the missing-view error.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      id = R.id.viewVideo_dx;
      CheckBox viewVideoDx = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDx == null) {
        break missingId;
      }

      id = R.id.viewVideo_fz;
      CheckBox viewVideoFz = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFz == null) {
        break missingId;
      }

      id = R.id.viewVideo_kf;
      CheckBox viewVideoKf = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoKf == null) {
        break missingId;
      }

      id = R.id.viewVideo_ld;
      CheckBox viewVideoLd = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLd == null) {
        break missingId;
      }

      id = R.id.viewVideo_mf;
      CheckBox viewVideoMf = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMf == null) {
        break missingId;
      }

      id = R.id.viewVideo_mh;
      CheckBox viewVideoMh = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMh == null) {
        break missingId;
      }

      id = R.id.viewVideo_ml;
      CheckBox viewVideoMl = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMl == null) {
        break missingId;
      }

      id = R.id.viewVideo_qcsy;
      CheckBox viewVideoQcsy = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoQcsy == null) {
        break missingId;
      }

      id = R.id.viewVideo_qtqw;
      CheckBox viewVideoQtqw = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoQtqw == null) {
        break missingId;
      }

      id = R.id.viewVideo_qx;
      CheckBox viewVideoQx = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoQx == null) {
        break missingId;
      }

      id = R.id.viewVideo_rh;
      CheckBox viewVideoRh = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoRh == null) {
        break missingId;
      }

      id = R.id.viewVideo_zl;
      CheckBox viewVideoZl = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoZl == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new ActivityVideoAdjustBinding((CoordinatorLayout) rootView, endTime, llBtn, llTime,
          prossBar, saveVideo, startTime, toolbar, videoPlayer, viewPlays, viewVideoDx,
          viewVideoFz, viewVideoKf, viewVideoLd, viewVideoMf, viewVideoMh, viewVideoMl,
          viewVideoQcsy, viewVideoQtqw, viewVideoQx, viewVideoRh, viewVideoZl);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, which makes the
    // message point at the exact layout id. It throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
