/*
 * Gives typed access to the views of the activity_work_type_list layout, whose root is a
 * LinearLayout with a toolbar, an AppBarLayout and four RelativeLayout views below it. Inflating
 * goes through bind, which finds each view by ID and throws an exception naming the first one
 * absent, so an instance always carries six non-null references.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brameza.videodown.R;

public final class ActivityWorkTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  /**
   * The four RelativeLayout fields share one type, so only the ID used in bind decides which view
   * each one holds.
   */
  @NonNull
  public final RelativeLayout viewWorks;

  @NonNull
  public final RelativeLayout viewWorksAudio;

  @NonNull
  public final RelativeLayout viewWorksSrc;

  @NonNull
  public final RelativeLayout viewWorksWen;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityWorkTypeListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout tvTitle, @NonNull RelativeLayout viewWorks,
      @NonNull RelativeLayout viewWorksAudio, @NonNull RelativeLayout viewWorksSrc,
      @NonNull RelativeLayout viewWorksWen) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewWorks = viewWorks;
    this.viewWorksAudio = viewWorksAudio;
    this.viewWorksSrc = viewWorksSrc;
    this.viewWorksWen = viewWorksWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches separately, so the inflated root is what bind
   * receives; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityWorkTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go toolbar, tv_title, then the four view_works IDs. id is reassigned before each
    // one, so a break leaves it on the view that was absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_works;
      RelativeLayout viewWorks = ViewBindings.findChildViewById(rootView, id);
      if (viewWorks == null) {
        break missingId;
      }

      id = R.id.view_works_audio;
      RelativeLayout viewWorksAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewWorksAudio == null) {
        break missingId;
      }

      id = R.id.view_works_src;
      RelativeLayout viewWorksSrc = ViewBindings.findChildViewById(rootView, id);
      if (viewWorksSrc == null) {
        break missingId;
      }

      id = R.id.view_works_wen;
      RelativeLayout viewWorksWen = ViewBindings.findChildViewById(rootView, id);
      if (viewWorksWen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityWorkTypeListBinding((LinearLayout) rootView, toolbar, tvTitle, viewWorks,
          viewWorksAudio, viewWorksSrc, viewWorksWen);
    }
    // Example: if view_works_src is missing, the first four lookups succeed, id stays
    // R.id.view_works_src, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
