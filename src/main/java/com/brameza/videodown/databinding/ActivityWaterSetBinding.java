/*
 * Gives typed access to the nineteen views of the activity_water_set layout. They include two
 * ColorSeekBar instances from com.rtugeek.android.colorseekbar, a StrokeTextView from the app's
 * tools package, four AppCompatSeekBar views and a SwitchCompat. The inflate overloads create the
 * layout and hand its root to bind. bind looks up each view by ID under that root and stops at the
 * first one missing; otherwise it builds the binding through the private constructor. All
 * references are final and set once, so the binding holds the views that were present when bind
 * ran.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;
import com.brameza.videodown.tools.view.StrokeTextView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ActivityWaterSetBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it as a CoordinatorLayout, the type bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alphaNumber;

  /**
   * colorOutline and colorSlider share the ColorSeekBar type but come from the IDs color_outline
   * and color_slider, so they refer to two separate views.
   */
  @NonNull
  public final ColorSeekBar colorOutline;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view under R.id.view_display_text must be a StrokeTextView, not merely a TextView; a plain
   * TextView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final StrokeTextView viewDisplayText;

  @NonNull
  public final EditText viewEditText;

  @NonNull
  public final TextView viewMaoBian;

  @NonNull
  public final TextView viewMaoValue;

  @NonNull
  public final AppCompatSeekBar viewOutBar;

  @NonNull
  public final TextView viewOutNumber;

  @NonNull
  public final AppCompatSeekBar viewSizeBar;

  @NonNull
  public final TextView viewSizeNumber;

  @NonNull
  public final MaterialButton viewSubmit;

  @NonNull
  public final TextView viewTextColor;

  @NonNull
  public final TextView viewTextColorValue;

  @NonNull
  public final AppCompatSeekBar viewTextStep;

  @NonNull
  public final TextView viewTextStepNumber;

  @NonNull
  public final AppCompatSeekBar viewTransparentBar;

  /**
   * Arguments are matched by position only. Eight parameters are TextView and four are
   * AppCompatSeekBar, so swapping two of the same type in bind's call would still compile but
   * store each view in the wrong field.
   */
  private ActivityWaterSetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alphaNumber, @NonNull ColorSeekBar colorOutline,
      @NonNull ColorSeekBar colorSlider, @NonNull SwitchCompat switchCompat,
      @NonNull Toolbar toolbar, @NonNull StrokeTextView viewDisplayText,
      @NonNull EditText viewEditText, @NonNull TextView viewMaoBian, @NonNull TextView viewMaoValue,
      @NonNull AppCompatSeekBar viewOutBar, @NonNull TextView viewOutNumber,
      @NonNull AppCompatSeekBar viewSizeBar, @NonNull TextView viewSizeNumber,
      @NonNull MaterialButton viewSubmit, @NonNull TextView viewTextColor,
      @NonNull TextView viewTextColorValue, @NonNull AppCompatSeekBar viewTextStep,
      @NonNull TextView viewTextStepNumber, @NonNull AppCompatSeekBar viewTransparentBar) {
    this.rootView = rootView;
    this.alphaNumber = alphaNumber;
    this.colorOutline = colorOutline;
    this.colorSlider = colorSlider;
    this.switchCompat = switchCompat;
    this.toolbar = toolbar;
    this.viewDisplayText = viewDisplayText;
    this.viewEditText = viewEditText;
    this.viewMaoBian = viewMaoBian;
    this.viewMaoValue = viewMaoValue;
    this.viewOutBar = viewOutBar;
    this.viewOutNumber = viewOutNumber;
    this.viewSizeBar = viewSizeBar;
    this.viewSizeNumber = viewSizeNumber;
    this.viewSubmit = viewSubmit;
    this.viewTextColor = viewTextColor;
    this.viewTextColorValue = viewTextColorValue;
    this.viewTextStep = viewTextStep;
    this.viewTextStepNumber = viewTextStepNumber;
    this.viewTransparentBar = viewTransparentBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching, so the root
   * receives no container layout params.
   */
  @NonNull
  public static ActivityWaterSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if requested, is done by the addView below, so
    // the returned view is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_water_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a CoordinatorLayout containing every
   * required ID; both inflate overloads also end here.
   */
  @NonNull
  public static ActivityWaterSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups run in field order inside this labeled block. The first one that returns
    // null breaks out with id still set to its ID, and later views are not checked.
    missingId: {
      id = R.id.alpha_number;
      TextView alphaNumber = ViewBindings.findChildViewById(rootView, id);
      if (alphaNumber == null) {
        break missingId;
      }

      id = R.id.color_outline;
      ColorSeekBar colorOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorOutline == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_display_text;
      StrokeTextView viewDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (viewDisplayText == null) {
        break missingId;
      }

      id = R.id.view_edit_text;
      EditText viewEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewEditText == null) {
        break missingId;
      }

      id = R.id.view_mao_bian;
      TextView viewMaoBian = ViewBindings.findChildViewById(rootView, id);
      if (viewMaoBian == null) {
        break missingId;
      }

      id = R.id.view_mao_value;
      TextView viewMaoValue = ViewBindings.findChildViewById(rootView, id);
      if (viewMaoValue == null) {
        break missingId;
      }

      id = R.id.view_out_bar;
      AppCompatSeekBar viewOutBar = ViewBindings.findChildViewById(rootView, id);
      if (viewOutBar == null) {
        break missingId;
      }

      id = R.id.view_out_number;
      TextView viewOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOutNumber == null) {
        break missingId;
      }

      id = R.id.view_size_bar;
      AppCompatSeekBar viewSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeBar == null) {
        break missingId;
      }

      id = R.id.view_size_number;
      TextView viewSizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeNumber == null) {
        break missingId;
      }

      id = R.id.view_submit;
      MaterialButton viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      id = R.id.view_text_color;
      TextView viewTextColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTextColor == null) {
        break missingId;
      }

      id = R.id.view_text_color_value;
      TextView viewTextColorValue = ViewBindings.findChildViewById(rootView, id);
      if (viewTextColorValue == null) {
        break missingId;
      }

      id = R.id.view_text_step;
      AppCompatSeekBar viewTextStep = ViewBindings.findChildViewById(rootView, id);
      if (viewTextStep == null) {
        break missingId;
      }

      id = R.id.view_text_step_number;
      TextView viewTextStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewTextStepNumber == null) {
        break missingId;
      }

      id = R.id.view_transparent_bar;
      AppCompatSeekBar viewTransparentBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the CoordinatorLayout cast is the
      // last check before construction.
      return new ActivityWaterSetBinding((CoordinatorLayout) rootView, alphaNumber, colorOutline,
          colorSlider, switchCompat, toolbar, viewDisplayText, viewEditText, viewMaoBian,
          viewMaoValue, viewOutBar, viewOutNumber, viewSizeBar, viewSizeNumber, viewSubmit,
          viewTextColor, viewTextColorValue, viewTextStep, viewTextStepNumber, viewTransparentBar);
    }
    // Example: if view_size_bar is absent, the lookups for alpha_number through view_out_number
    // succeed, the break leaves id as R.id.view_size_bar, and the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that catch a different
    // exception type will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
