/*
 * Binds the activity_video_multiple_list layout to eleven typed views, including two
 * RecyclerViews, a bottom bar with a confirm button and several counters and hint texts. inflate
 * creates the view tree from the layout and passes its root to bind. bind finds every child in a
 * fixed order and builds the binding only when none is missing; otherwise it throws with the first
 * missing ID. The root must be a CoordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityVideoMultipleListBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it for setContentView or for adding to a container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btSure;

  @NonNull
  public final ImageView btnPaixu;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Two separate RecyclerViews are bound, one from ID mVideoRecyclerView and one from ID
   * recyclerview. Each field refers only to the view carrying its own ID.
   */
  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  /**
   * Bound as a RelativeLayout, so the view with ID view_look must be one or the cast in bind
   * fails.
   */
  @NonNull
  public final RelativeLayout viewLook;

  /**
   * Private, so each instance comes from bind with all eleven views already non-null.
   */
  private ActivityVideoMultipleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btSure, @NonNull ImageView btnPaixu, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView mVideoRecyclerView, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull TextView tvHint, @NonNull TextView tvLook,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull RelativeLayout viewLook) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.btnPaixu = btnPaixu;
    this.llBottom = llBottom;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.viewLook = viewLook;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below. The parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_multiple_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMultipleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked for. A break thus leaves id naming the
    // earliest missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bt_sure;
      MaterialButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.btn_paixu;
      ImageView btnPaixu = ViewBindings.findChildViewById(rootView, id);
      if (btnPaixu == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mVideoRecyclerView;
      // findChildViewById looks through the children of rootView and their subtrees, and the
      // assignment casts the result to RecyclerView.
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_look;
      RelativeLayout viewLook = ViewBindings.findChildViewById(rootView, id);
      if (viewLook == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityVideoMultipleListBinding((CoordinatorLayout) rootView, btSure, btnPaixu,
          llBottom, mVideoRecyclerView, recyclerview, toolbar, tvHint, tvLook, tvNum, tvNumber,
          viewLook);
    }
    // Example: if tv_num and view_look are both absent, the break happens at tv_num, the ninth
    // lookup, so the name has the form package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name, rather
    // than as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
