/*
 * Binds the activity_text_show layout into final typed fields: a CoordinatorLayout root holding a
 * Toolbar, an AppBarLayout, an EditText and three RelativeLayouts. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves every child by ID before the private
 * constructor runs, so a returned instance has no null field. getRoot gives back that same
 * CoordinatorLayout root.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brameza.videodown.R;

public final class ActivityTextShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlVoiceSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final RelativeLayout viewDelete;

  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final RelativeLayout viewShare;

  private ActivityTextShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlVoiceSave, @NonNull Toolbar toolbar, @NonNull AppBarLayout tvTitle,
      @NonNull RelativeLayout viewDelete, @NonNull EditText viewEdLink,
      @NonNull RelativeLayout viewShare) {
    this.rootView = rootView;
    this.rlVoiceSave = rlVoiceSave;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewDelete = viewDelete;
    this.viewEdLink = viewEdLink;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and it gets no LayoutParams generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because the inflater would otherwise return the parent instead of
    // the inflated root, and bind needs the root. addView then attaches it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rl_voice_save;
      RelativeLayout rlVoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      RelativeLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_ed_link;
      EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEdLink == null) {
        break missingId;
      }

      id = R.id.viewShare;
      RelativeLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a CoordinatorLayout; any other
      // root fails here with ClassCastException.
      return new ActivityTextShowBinding((CoordinatorLayout) rootView, rlVoiceSave, toolbar,
          tvTitle, viewDelete, viewEdLink, viewShare);
    }
    // Reached only by a break, with id still set to the lookup that failed. If toolbar is absent,
    // the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
