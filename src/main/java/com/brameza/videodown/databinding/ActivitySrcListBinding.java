/*
 * Binds the activity_src_list layout: a CoordinatorLayout root with a RecyclerView, a linear
 * layout, image and text views, a toolbar, and a view wrapped in a nested EmptyBinding. inflate
 * builds the tree, and bind resolves the nine direct child ids in order. The last view is found as
 * a plain View and then handed to EmptyBinding.bind, so callers get a nested binding for it rather
 * than a bare view. Any missing direct id stops bind with that id's resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;

public final class ActivitySrcListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView imDeldet;

  @NonNull
  public final TextView imDeldet02;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final LinearLayout mSelectGroupView;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelsetNumber;

  /**
   * Holds the nested binding built from the view with id viewEmpty, not the view itself.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  private ActivitySrcListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imClose,
      @NonNull TextView imDeldet, @NonNull TextView imDeldet02, @NonNull ImageView imSelect,
      @NonNull LinearLayout mSelectGroupView, @NonNull RecyclerView mVideoRecyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelsetNumber, @NonNull EmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imDeldet = imDeldet;
    this.imDeldet02 = imDeldet02;
    this.imSelect = imSelect;
    this.mSelectGroupView = mSelectGroupView;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.toolbar = toolbar;
    this.tvSelsetNumber = tvSelsetNumber;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent's LayoutParams apply to the root. It
    // also keeps the inflater's return value the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_src_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrcListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.im_close;
      // Lookups follow field order. An earlier missing view hides any later absence from the error
      // message.
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_deldet;
      TextView imDeldet = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet == null) {
        break missingId;
      }

      id = R.id.im_deldet02;
      TextView imDeldet02 = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet02 == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.mSelectGroupView;
      LinearLayout mSelectGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectGroupView == null) {
        break missingId;
      }

      id = R.id.mVideoRecyclerView;
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selset_number;
      TextView tvSelsetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelsetNumber == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Looked up as a plain View because the typed access for it comes from EmptyBinding.bind in
      // the next step.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyBinding.bind always receives a non-null view.
      // Whatever that nested binding needs inside the view is checked there, not by this method's
      // missing-id path.
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      // Passes the nested binding instead of the raw view, and casts the root to
      // CoordinatorLayout, which the layout's top-level view must be.
      return new ActivitySrcListBinding((CoordinatorLayout) rootView, imClose, imDeldet, imDeldet02,
          imSelect, mSelectGroupView, mVideoRecyclerView, toolbar, tvSelsetNumber,
          binding_viewEmpty);
    }
    // The resource name of whichever of the nine direct ids failed, for example one ending in
    // id/mVideoRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
