/*
 * Binds the activity_video_play layout: a toolbar, a JZVideoPlayer and two ImageViews. inflate
 * creates the tree from the layout resource and calls bind. bind looks up the four children in
 * order and returns the binding, or throws naming the first ID not found. The root must be a
 * CoordinatorLayout.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.JZVideoPlayer;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view with ID video_player must be a JZVideoPlayer or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final JZVideoPlayer videoPlayer;

  @NonNull
  public final ImageView viewReName;

  @NonNull
  public final ImageView viewShare;

  /**
   * Private, so only bind constructs the binding, after all four lookups succeed.
   */
  private ActivityVideoPlayBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayer videoPlayer, @NonNull ImageView viewReName,
      @NonNull ImageView viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view and skips
    // the later lookups.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      JZVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      ImageView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.view_share;
      ImageView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast fails if the root is not a
      // CoordinatorLayout.
      return new ActivityVideoPlayBinding((CoordinatorLayout) rootView, toolbar, videoPlayer,
          viewReName, viewShare);
    }
    // Example: without view_share, id holds R.id.view_share here, and the thrown message names it
    // in the form package:id/view_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
