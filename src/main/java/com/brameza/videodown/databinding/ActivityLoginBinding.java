/*
 * Binds the views of the activity_login layout, whose root is a LinearLayout, to typed fields. The
 * two inflate overloads inflate that layout and then call bind, which can also be called directly
 * on an existing view. bind finds each of the ten required child views by id, in a fixed order,
 * before calling the private constructor. If any view is absent, no instance is made and a
 * NullPointerException names the first missing id. getRoot returns the root view that was passed
 * to bind.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brameza.videodown.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once. Since bind constructs only after every lookup is
   * non-null, none of them is null.
   */
  @NonNull
  public final LinearLayout btnQqLogin;

  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final AppCompatCheckBox viewCheck;

  @NonNull
  public final TextView viewPolicy;

  /**
   * Private, so every instance comes from bind with all ten views already checked.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQqLogin,
      @NonNull LinearLayout btnWxLogin, @NonNull Toolbar toolbar, @NonNull TextView tvAppName,
      @NonNull TextView tvQq, @NonNull AppBarLayout tvTitle, @NonNull TextView tvWx,
      @NonNull FrameLayout viewAd, @NonNull AppCompatCheckBox viewCheck,
      @NonNull TextView viewPolicy) {
    this.rootView = rootView;
    this.btnQqLogin = btnQqLogin;
    this.btnWxLogin = btnWxLogin;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.viewAd = viewAd;
    this.viewCheck = viewCheck;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without parent layout params, and it is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while leaving the adding to the code below. That adding happens only when attachToParent is
    // true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it still names the missing view once the block is
    // left early.
    int id;
    // Each null lookup breaks out to the throw after the block; a full pass returns from inside
    // it. For example, if btn_qq_login is found but btn_wx_login is not, id remains
    // R.id.btn_wx_login. toolbar and the rest are skipped, and the message names btn_wx_login.
    missingId: {
      id = R.id.btn_qq_login;
      LinearLayout btnQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      LinearLayout btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_check;
      AppCompatCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_policy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // Built only after all ten lookups succeeded. The cast requires the root given to bind to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnQqLogin, btnWxLogin, toolbar,
          tvAppName, tvQq, tvTitle, tvWx, viewAd, viewCheck, viewPolicy);
    }
    // Converts the numeric id into its resource name so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
