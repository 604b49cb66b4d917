/*
 * Binds the activity_person_list layout: a LinearLayout root holding a toolbar, an AppBarLayout, a
 * text view, an ad frame, a MaterialButton and four relative layouts. inflate builds the tree and
 * hands its root to bind. bind resolves the nine child ids in declaration order and either returns
 * a binding holding all of them or throws naming the first one missing. The public fields are
 * final, so a binding never changes which views it points at.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  /**
   * Declared as AppBarLayout. bind assigns the generic lookup result to this type, so the view
   * under tv_title must be an AppBarLayout, or bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RelativeLayout viewQx;

  @NonNull
  public final MaterialButton viewTc;

  @NonNull
  public final RelativeLayout viewYh;

  @NonNull
  public final RelativeLayout viewYs;

  @NonNull
  public final RelativeLayout viewZx;

  private ActivityPersonListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppName, @NonNull AppBarLayout tvTitle, @NonNull FrameLayout viewAd,
      @NonNull RelativeLayout viewQx, @NonNull MaterialButton viewTc, @NonNull RelativeLayout viewYh,
      @NonNull RelativeLayout viewYs, @NonNull RelativeLayout viewZx) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewQx = viewQx;
    this.viewTc = viewTc;
    this.viewYh = viewYh;
    this.viewYs = viewYs;
    this.viewZx = viewZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root stays detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, so the value handed
    // to bind is the inflated root itself. The caller must supply a parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Each step writes id before searching, so that after a break id still names the lookup that
      // failed. Because the search stops at the first null, the error always names the earliest
      // missing id even when later ones are missing too.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_qx;
      RelativeLayout viewQx = ViewBindings.findChildViewById(rootView, id);
      if (viewQx == null) {
        break missingId;
      }

      id = R.id.view_tc;
      MaterialButton viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      id = R.id.view_yh;
      RelativeLayout viewYh = ViewBindings.findChildViewById(rootView, id);
      if (viewYh == null) {
        break missingId;
      }

      id = R.id.view_ys;
      RelativeLayout viewYs = ViewBindings.findChildViewById(rootView, id);
      if (viewYs == null) {
        break missingId;
      }

      id = R.id.view_zx;
      RelativeLayout viewZx = ViewBindings.findChildViewById(rootView, id);
      if (viewZx == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ActivityPersonListBinding((LinearLayout) rootView, toolbar, tvAppName, tvTitle,
          viewAd, viewQx, viewTc, viewYh, viewYs, viewZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
