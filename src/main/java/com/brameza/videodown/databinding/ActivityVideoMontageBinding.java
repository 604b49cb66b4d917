/*
 * Binds the activity_video_montage layout, whose root is a LinearLayout, to three TextView
 * buttons, a toolbar and three ImageViews. inflate turns the layout resource into views and calls
 * bind. bind finds the seven children in order and returns the binding, or throws naming the first
 * absent ID.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivityVideoMontageBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns it for use as the activity or container content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnType01;

  @NonNull
  public final TextView btnType02;

  @NonNull
  public final TextView btnType03;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Although named with a tv prefix, the tvNote fields are ImageViews. The views with IDs
   * tv_note01 to tv_note03 must be ImageViews, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvNote01;

  @NonNull
  public final ImageView tvNote02;

  @NonNull
  public final ImageView tvNote03;

  /**
   * Reachable only through bind, which passes seven non-null children.
   */
  private ActivityVideoMontageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnType01,
      @NonNull TextView btnType02, @NonNull TextView btnType03, @NonNull Toolbar toolbar,
      @NonNull ImageView tvNote01, @NonNull ImageView tvNote02, @NonNull ImageView tvNote03) {
    this.rootView = rootView;
    this.btnType01 = btnType01;
    this.btnType02 = btnType02;
    this.btnType03 = btnType03;
    this.toolbar = toolbar;
    this.tvNote01 = tvNote01;
    this.tvNote02 = tvNote02;
    this.tvNote03 = tvNote03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent below only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_montage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMontageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so breaking out of the block leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.btn_type01;
      // Only descendants of rootView are searched.
      TextView btnType01 = ViewBindings.findChildViewById(rootView, id);
      if (btnType01 == null) {
        break missingId;
      }

      id = R.id.btn_type02;
      TextView btnType02 = ViewBindings.findChildViewById(rootView, id);
      if (btnType02 == null) {
        break missingId;
      }

      id = R.id.btn_type03;
      TextView btnType03 = ViewBindings.findChildViewById(rootView, id);
      if (btnType03 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_note01;
      ImageView tvNote01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote01 == null) {
        break missingId;
      }

      id = R.id.tv_note02;
      ImageView tvNote02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote02 == null) {
        break missingId;
      }

      id = R.id.tv_note03;
      ImageView tvNote03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote03 == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. Casting the root throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivityVideoMontageBinding((LinearLayout) rootView, btnType01, btnType02,
          btnType03, toolbar, tvNote01, tvNote02, tvNote03);
    }
    // Example: with tv_note02 absent, id equals R.id.tv_note02 here, and the name takes the form
    // package:id/tv_note02.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
