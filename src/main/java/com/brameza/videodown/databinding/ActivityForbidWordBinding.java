/*
 * Exposes the four views of the activity_forbid_word layout, a Toolbar, an AppBarLayout held as
 * tvTitle, an EditText and a MaterialButton, through final fields. Each inflate overload creates
 * the layout and passes its root to bind. bind checks each ID in turn and constructs the binding
 * only when none is missing, otherwise it throws naming the first gap.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityForbidWordBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only way out.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final MaterialButton viewSubmitLink;

  /**
   * Called from bind alone, once every lookup is known to be non-null.
   */
  private ActivityForbidWordBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout tvTitle, @NonNull EditText viewEdLink,
      @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewEdLink = viewEdLink;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityForbidWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbidWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always what bind receives, because attachToRoot is false here regardless
    // of the caller's flag.
    View root = inflater.inflate(R.layout.activity_forbid_word, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbidWordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out with id still set to that view's ID, and later lookups are
    // skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvTitle is typed as AppBarLayout, so the element with this ID must be an AppBarLayout or a
      // ClassCastException is raised on assignment.
      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Only reached with all four views present. rootView must be a CoordinatorLayout for the
      // cast.
      return new ActivityForbidWordBinding((CoordinatorLayout) rootView, toolbar, tvTitle,
          viewEdLink, viewSubmitLink);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
