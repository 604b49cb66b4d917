/*
 * Holds typed references to the views of the activity_person layout: a LinearLayout root
 * containing a toolbar, a frame layout, several image and text views, a linear layout and a set of
 * relative layouts. The inflate overloads create the view tree from R.layout.activity_person and
 * pass its root to bind. bind looks up the seventeen child ids in field order. It either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Every field is final and set once, so an instance always refers to one complete view tree.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot, which returns it
   * as the narrower LinearLayout type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewBuyVip;

  @NonNull
  public final RelativeLayout viewFk;

  @NonNull
  public final RelativeLayout viewFx;

  @NonNull
  public final ImageView viewImVip;

  @NonNull
  public final LinearLayout viewLogin;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewTest;

  @NonNull
  public final TextView viewTimes;

  @NonNull
  public final RelativeLayout viewWorks;

  @NonNull
  public final RelativeLayout viewZhsz;

  @NonNull
  public final RelativeLayout viewcjwt;

  /**
   * Private so that instances come only from bind, after every reference has passed its null
   * check. bind passes the arguments in the same order as the fields they fill.
   */
  private ActivityPersonBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlVip,
      @NonNull Toolbar toolbar, @NonNull TextView tvVipTime, @NonNull FrameLayout viewAd,
      @NonNull ImageView viewBuyVip, @NonNull RelativeLayout viewFk, @NonNull RelativeLayout viewFx,
      @NonNull ImageView viewImVip, @NonNull LinearLayout viewLogin, @NonNull TextView viewName,
      @NonNull ImageView viewPersonIm, @NonNull RelativeLayout viewQq,
      @NonNull RelativeLayout viewTest, @NonNull TextView viewTimes,
      @NonNull RelativeLayout viewWorks, @NonNull RelativeLayout viewZhsz,
      @NonNull RelativeLayout viewcjwt) {
    this.rootView = rootView;
    this.rlVip = rlVip;
    this.toolbar = toolbar;
    this.tvVipTime = tvVipTime;
    this.viewAd = viewAd;
    this.viewBuyVip = viewBuyVip;
    this.viewFk = viewFk;
    this.viewFx = viewFx;
    this.viewImVip = viewImVip;
    this.viewLogin = viewLogin;
    this.viewName = viewName;
    this.viewPersonIm = viewPersonIm;
    this.viewQq = viewQq;
    this.viewTest = viewTest;
    this.viewTimes = viewTimes;
    this.viewWorks = viewWorks;
    this.viewZhsz = viewZhsz;
    this.viewcjwt = viewcjwt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating with attach set to true
    // would return the parent instead of the layout's own root, which bind needs. Passing the
    // parent still lets it supply LayoutParams for the root. A true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_vip;
      // The first lookup that returns null ends the block. For example, if both rl_vip and toolbar
      // are absent, only rl_vip is reported.
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_buy_vip;
      ImageView viewBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyVip == null) {
        break missingId;
      }

      id = R.id.view_fk;
      RelativeLayout viewFk = ViewBindings.findChildViewById(rootView, id);
      if (viewFk == null) {
        break missingId;
      }

      id = R.id.view_fx;
      RelativeLayout viewFx = ViewBindings.findChildViewById(rootView, id);
      if (viewFx == null) {
        break missingId;
      }

      id = R.id.view_im_vip;
      ImageView viewImVip = ViewBindings.findChildViewById(rootView, id);
      if (viewImVip == null) {
        break missingId;
      }

      id = R.id.view_login;
      LinearLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_person_im;
      ImageView viewPersonIm = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.view_qq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_test;
      RelativeLayout viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_times;
      TextView viewTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewTimes == null) {
        break missingId;
      }

      id = R.id.view_works;
      RelativeLayout viewWorks = ViewBindings.findChildViewById(rootView, id);
      if (viewWorks == null) {
        break missingId;
      }

      id = R.id.view_zhsz;
      RelativeLayout viewZhsz = ViewBindings.findChildViewById(rootView, id);
      if (viewZhsz == null) {
        break missingId;
      }

      id = R.id.viewcjwt;
      RelativeLayout viewcjwt = ViewBindings.findChildViewById(rootView, id);
      if (viewcjwt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding some other view whose
      // children happen to carry these ids throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityPersonBinding((LinearLayout) rootView, rlVip, toolbar, tvVipTime, viewAd,
          viewBuyVip, viewFk, viewFx, viewImVip, viewLogin, viewName, viewPersonIm, viewQq, viewTest,
          viewTimes, viewWorks, viewZhsz, viewcjwt);
    }
    // Reached only through a break, when id holds the first id that was not found. getResourceName
    // turns it into a name of the form package:id/entry, such as one ending in id/view_qq, so the
    // message shows the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
