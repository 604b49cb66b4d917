/*
 * Gives typed access to the views of the activity_video_wlist layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds each required child by id, wraps the
 * view_empty child in an EmptyBinding and hands everything to the private constructor. Every field
 * is final, so one instance stays tied to the view tree it was built from.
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

public final class ActivityVideoWlistBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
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
   * Holds the EmptyBinding built from the view found under view_empty, not that view itself.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  private ActivityVideoWlistBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imClose,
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
  public static ActivityVideoWlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_video_wlist, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first missing view breaks out with id
    // naming it and later views go unchecked. For example, if im_close is found but im_deldet is
    // not, the message names im_deldet.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_deldet;
      TextView imDeldet = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet == null) {
        break missingId;
      }

      id = R.id.im_deldet_02;
      TextView imDeldet02 = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet02 == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.m_SelectGroupView;
      LinearLayout mSelectGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectGroupView == null) {
        break missingId;
      }

      id = R.id.m_VideoRecyclerView;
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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Built only after the null check, so EmptyBinding.bind never receives null.
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      return new ActivityVideoWlistBinding((CoordinatorLayout) rootView, imClose, imDeldet,
          imDeldet02, imSelect, mSelectGroupView, mVideoRecyclerView, toolbar, tvSelsetNumber,
          binding_viewEmpty);
    }
    // Only reached by a break, so id holds the first id that was not found; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
