/*
 * Binds the views of the activity_img_triple layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout with one of the two inflate methods
 * or hands an already inflated view to bind; inflate also ends in bind. bind looks up each of the
 * eighteen required child ids under the root and passes them all to the private constructor.
 * getRoot returns the CoordinatorLayout root. An instance exists only when every lookup succeeded.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.ImgCutView;

public final class ActivityImgTripleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding contract hands the root
   * to callers, for example as an activity's content view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. Because bind passes only
   * lookups that returned non-null, none of these fields is null on a built instance.
   */
  @NonNull
  public final RadioButton btn02;

  @NonNull
  public final RadioButton btn03;

  @NonNull
  public final RadioButton btn04;

  @NonNull
  public final RadioButton btn06;

  @NonNull
  public final RadioButton btn09;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn34;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioButton btnFree;

  @NonNull
  public final ImgCutView cvVideo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup02;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final ImageView viewImage;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on every
   * field holds.
   */
  private ActivityImgTripleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btn02, @NonNull RadioButton btn03, @NonNull RadioButton btn04,
      @NonNull RadioButton btn06, @NonNull RadioButton btn09, @NonNull RadioButton btn11,
      @NonNull RadioButton btn169, @NonNull RadioButton btn34, @NonNull RadioButton btn43,
      @NonNull RadioButton btn916, @NonNull RadioButton btnFree, @NonNull ImgCutView cvVideo,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup02,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull AppBarLayout tvTitle,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn06 = btn06;
    this.btn09 = btn09;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnFree = btnFree;
    this.cvVideo = cvVideo;
    this.radioGroup = radioGroup;
    this.radioGroup02 = radioGroup02;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root can take layout params
    // from it without being added. The root is then added here only on request. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_img_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgTripleBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Finishing every lookup
    // returns from inside the block instead. For example, if btn_0_2 and btn_0_3 are found but
    // btn_0_4 is not, the break leaves id equal to R.id.btn_0_4. The remaining lookups never run,
    // and the message names btn_0_4.
    missingId: {
      id = R.id.btn_0_2;
      RadioButton btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn_0_3;
      RadioButton btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn_0_4;
      RadioButton btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn_0_6;
      RadioButton btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn_0_9;
      RadioButton btn09 = ViewBindings.findChildViewById(rootView, id);
      if (btn09 == null) {
        break missingId;
      }

      id = R.id.btn_1_1;
      RadioButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      RadioButton btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_3_4;
      RadioButton btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      RadioButton btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      RadioButton btn916 = ViewBindings.findChildViewById(rootView, id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_free;
      RadioButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.cv_video;
      ImgCutView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_02;
      RadioGroup radioGroup02 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup02 == null) {
        break missingId;
      }

      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppBarLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a CoordinatorLayout; a view of another type
      // passed to bind throws ClassCastException here.
      return new ActivityImgTripleBinding((CoordinatorLayout) rootView, btn02, btn03, btn04, btn06,
          btn09, btn11, btn169, btn34, btn43, btn916, btnFree, cvVideo, radioGroup, radioGroup02,
          saveVideo, toolbar, tvTitle, viewImage);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // in readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
