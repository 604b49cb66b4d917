/*
 * Binds the activity_pay_vip layout to ten typed child fields under a RelativeLayout root. The
 * inflate overloads build the view tree and call bind. bind resolves each child ID in turn and
 * stops at the first missing one; otherwise it passes all of them to the private constructor.
 * Every field is therefore non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityPayVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final LinearLayout viewPayXY;

  /**
   * bind only locates this RecyclerView and sets nothing on it.
   */
  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * Parameter order matches bind's lookup order. Several parameters share a type (four ImageViews,
   * two RelativeLayouts, two TextViews), so swapping two arguments would still compile.
   */
  private ActivityPayVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView view1, @NonNull RelativeLayout viewAl, @NonNull ImageView viewAlIm,
      @NonNull ImageView viewClose, @NonNull LinearLayout viewPayXY,
      @NonNull RecyclerView viewRecyclerView, @NonNull TextView viewSure,
      @NonNull RelativeLayout viewWx, @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewClose = viewClose;
    this.viewPayXY = viewPayXY;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSure = viewSure;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned and the parent only
    // supplies layout params. parent is required non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted ID. If the first seven lookups succeed and the view under
    // R.id.viewSure is absent, the break leaves id set to R.id.viewSure for the message.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // IDs here mix forms, such as view_close beside viewPayXY. Camel-case IDs keep their name as
      // the field name, while snake_case ones are turned into camel case.
      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = ViewBindings.findChildViewById(rootView, id);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.view_close;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewPayXY;
      LinearLayout viewPayXY = ViewBindings.findChildViewById(rootView, id);
      if (viewPayXY == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = ViewBindings.findChildViewById(rootView, id);
      if (viewWxIm == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityPayVipBinding((RelativeLayout) rootView, ivBg, view1, viewAl, viewAlIm,
          viewClose, viewPayXY, viewRecyclerView, viewSure, viewWx, viewWxIm);
    }
    // The resource name of the failed ID goes into the exception message, so a crash log names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
