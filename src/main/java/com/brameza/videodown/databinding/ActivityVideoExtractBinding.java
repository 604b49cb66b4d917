/*
 * Turns the activity_video_extract layout into one object holding typed references to its
 * RelativeLayout root and eight child views. The inflate overloads inflate the layout and hand its
 * root to bind, which can also be used on a view inflated elsewhere. bind fetches the children by
 * id in the order checkbox, linearLayout, toolbar, tv_title, tv_tutorial, view_ad, view_ed_link,
 * view_submit_link. It either returns a fully filled object or throws for the first id it cannot
 * find.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityVideoExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final MaterialButton viewSubmitLink;

  /**
   * Only bind calls this, after checking each view, so every public field of a built instance is
   * non-null.
   */
  private ActivityVideoExtractBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar, @NonNull AppBarLayout tvTitle,
      @NonNull TextView tvTutorial, @NonNull FrameLayout viewAd, @NonNull EditText viewEdLink,
      @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
    this.viewAd = viewAd;
    this.viewEdLink = viewEdLink;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root even when a parent is
    // given; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_video_extract, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExtractBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This id is taken from androidx.appcompat.R, not the app's R, so the layout's CheckBox must
      // carry that library id to be found.
      id = androidx.appcompat.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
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

      // The root is cast to RelativeLayout, so binding a view with a different root class throws
      // ClassCastException.
      return new ActivityVideoExtractBinding((RelativeLayout) rootView, checkbox, linearLayout,
          toolbar, tvTitle, tvTutorial, viewAd, viewEdLink, viewSubmitLink);
    }
    // getResourceName yields the full package:type/name form. If both tv_tutorial and view_ad are
    // missing, only tv_tutorial is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
