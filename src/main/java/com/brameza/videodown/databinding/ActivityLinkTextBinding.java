/*
 * Binds the views of the activity_link_text layout to typed fields. Both inflate overloads inflate
 * that layout and hand the root to bind. bind fetches the eight required child views by id and
 * stores them through the private constructor. A failed lookup stops binding with an exception
 * that names the absent id. getRoot returns the CoordinatorLayout root.
 */
package com.brameza.videodown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brameza.videodown.R;

public final class ActivityLinkTextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field here, it is assigned once by the constructor and is never null,
   * since bind rejects any null lookup before construction.
   */
  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final RelativeLayout rlVoiceSave;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout tvTitle;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final MaterialButton viewSubmitLink;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ActivityLinkTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlTxt, @NonNull RelativeLayout rlVoiceSave,
      @NonNull RelativeLayout rlWord, @NonNull Toolbar toolbar, @NonNull AppBarLayout tvTitle,
      @NonNull LinearLayout viewBottom, @NonNull EditText viewEdLink,
      @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.rlTxt = rlTxt;
    this.rlVoiceSave = rlVoiceSave;
    this.rlWord = rlWord;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewEdLink = viewEdLink;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params without adding
    // the view. The root is added just below, only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_link_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id
    // still set to it. For example, if rl_txt and rl_voice_save exist but rl_word does not, id
    // stays R.id.rl_word. The toolbar and later views are then never looked up.
    missingId: {
      id = R.id.rl_txt;
      RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rl_voice_save;
      RelativeLayout rlVoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceSave == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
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

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_ed_link;
      EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEdLink == null) {
        break missingId;
      }

      id = R.id.view_submit_link;
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the passed root to be a
      // CoordinatorLayout.
      return new ActivityLinkTextBinding((CoordinatorLayout) rootView, rlTxt, rlVoiceSave, rlWord,
          toolbar, tvTitle, viewBottom, viewEdLink, viewSubmitLink);
    }
    // getResourceName turns the int id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
