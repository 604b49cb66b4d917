/*
 * Wraps the item_video_multiple layout, holding ten of its child views and its ConstraintLayout
 * root as final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks the ten views up one after another and calls the private constructor only when all of them
 * were found. Any gap throws a NullPointerException that names the missing ID, so callers can use
 * every public field without null checks.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.videodown.R;
import com.shehuan.niv.NiceImageView;

public final class ItemVideoMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDuration02;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view; the same holds for view02.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view02;

  private ItemVideoMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView imgIcon, @NonNull ImageView imgSelect, @NonNull RelativeLayout rlIcon,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvDuration02,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime, @NonNull View view, @NonNull View view02) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.rlIcon = rlIcon;
    this.tvDuration = tvDuration;
    this.tvDuration02 = tvDuration02;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view = view;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is attached only by the addView below, and only
    // once; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_video_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMultipleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so after a break it
      // names the first view not found; with tv_duration02 and view02 both absent, tv_duration02
      // is reported.
      id = R.id.img_icon;
      NiceImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration02;
      AppCompatTextView tvDuration02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration02 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // The cast holds only if the top element of item_video_multiple is a ConstraintLayout;
      // otherwise ClassCastException is thrown.
      return new ItemVideoMultipleBinding((ConstraintLayout) rootView, imgIcon, imgSelect, rlIcon,
          tvDuration, tvDuration02, tvName, tvSize, tvTime, view, view02);
    }
    // Turns the numeric id into its resource name, so a missing view02 gives a message ending in
    // package:id/view02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
