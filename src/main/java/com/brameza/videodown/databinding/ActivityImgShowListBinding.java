/*
 * Holds typed references to the eight views of the activity_img_show_list layout, a ViewPager, a
 * LinearLayout, a Toolbar and five TextViews, beneath a CoordinatorLayout root. The inflate
 * overloads inflate the layout and pass the new root to bind. bind is the only path to the private
 * constructor. It looks up every required ID in a fixed order and returns an instance only when
 * all eight are found, so each public field is non-null for the binding's lifetime.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brameza.videodown.R;

public final class ActivityImgShowListBinding implements ViewBinding {
  /**
   * Private and final. getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ViewPager imgPager;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewRename;

  @NonNull
  public final TextView viewShare;

  private ActivityImgShowListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView imageNumber, @NonNull ViewPager imgPager, @NonNull LinearLayout llbom,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView viewConfirm,
      @NonNull TextView viewRename, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.imgPager = imgPager;
    this.llbom = llbom;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  /**
   * Returns CoordinatorLayout rather than View, so callers can use it as that type directly.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and false. The root then has no LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static ActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. The parent's own addView below
    // handles attaching when requested.
    View root = inflater.inflate(R.layout.activity_img_show_list, parent, false);
    // A null parent combined with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgShowListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup writes id first, so a break leaves the missing view's ID behind. With several
    // absent views, only the first in this order, image_number through view_share, is reported.
    missingId: {
      id = R.id.image_number;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.imgPager;
      // The result is cast to ViewPager on assignment, so the imgPager element must be a ViewPager
      // or a subclass.
      ViewPager imgPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPager == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_rename;
      TextView viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.view_share;
      TextView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views. The cast then requires the root to be a
      // CoordinatorLayout.
      return new ActivityImgShowListBinding((CoordinatorLayout) rootView, imageNumber, imgPager,
          llbom, toolbar, tvTitle, viewConfirm, viewRename, viewShare);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message. An unknown
    // ID raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
