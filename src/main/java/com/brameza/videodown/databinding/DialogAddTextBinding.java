/*
 * Gives typed access to the dialog_add_text layout under a LinearLayout root. It holds a
 * ColorSeekBar from com.rtugeek.android.colorseekbar, a Material TextInputEditText, an ImageView
 * and a TextView. Every inflate path ends in bind, which either finds all four views and builds
 * the binding or throws an exception naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brameza.videodown.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorSeekBar colorSlider;

  /**
   * The view under R.id.sample_text must be a TextInputEditText; a plain EditText there fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextInputEditText sampleText;

  @NonNull
  public final ImageView tvCancle;

  @NonNull
  public final TextView tvSure;

  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull ColorSeekBar colorSlider,
      @NonNull TextInputEditText sampleText, @NonNull ImageView tvCancle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.sampleText = sampleText;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added with addView after
   * inflating, so inflate itself never attaches it.
   */
  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips construction and leaves id on the view that was not found.
    missingId: {
      id = R.id.color_slider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextInputEditText sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      ImageView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new DialogAddTextBinding((LinearLayout) rootView, colorSlider, sampleText, tvCancle,
          tvSure);
    }
    // Example: if tv_cancle is missing, color_slider and sample_text are found first, and the
    // exception message ends with the full resource name for R.id.tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
