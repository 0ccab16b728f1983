/*
 * Binds the content_custom_form layout to typed fields: a RelativeLayout root holding a confirm
 * Button, a back ImageButton, a logo ImageView and a RecyclerView. Both inflate overloads end in
 * bind, and callers may also pass an already inflated root straight to bind. bind looks up each
 * child by ID and stops at the first one that is absent, so a binding object exists only when all
 * four children were found.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ContentCustomFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customFormButtonConfirm;

  @NonNull
  public final ImageButton customFormImgBack;

  @NonNull
  public final ImageView customFormImgLogo;

  @NonNull
  public final RecyclerView customFormRecyclerView;

  private ContentCustomFormBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customFormButtonConfirm, @NonNull ImageButton customFormImgBack,
      @NonNull ImageView customFormImgLogo, @NonNull RecyclerView customFormRecyclerView) {
    this.rootView = rootView;
    this.customFormButtonConfirm = customFormButtonConfirm;
    this.customFormImgBack = customFormImgBack;
    this.customFormImgLogo = customFormImgLogo;
    this.customFormRecyclerView = customFormRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than
    // parent, and bind always receives that root. parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.content_custom_form, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomFormBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // Lookups run in the order the fields are declared. If both the back button and the logo were
    // absent, the reported ID is the back button's, because the first miss ends the search.
    missingId: {
      id = R.id.custom_form_button_confirm;
      // A view with the right ID but a different class throws ClassCastException at this
      // assignment, not the missing-view error.
      Button customFormButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (customFormButtonConfirm == null) {
        break missingId;
      }

      id = R.id.custom_form_img_back;
      ImageButton customFormImgBack = ViewBindings.findChildViewById(rootView, id);
      if (customFormImgBack == null) {
        break missingId;
      }

      id = R.id.custom_form_img_logo;
      ImageView customFormImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (customFormImgLogo == null) {
        break missingId;
      }

      id = R.id.custom_form_recycler_view;
      RecyclerView customFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customFormRecyclerView == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast assumes the layout's root
      // is a RelativeLayout.
      return new ContentCustomFormBinding((RelativeLayout) rootView, customFormButtonConfirm,
          customFormImgBack, customFormImgLogo, customFormRecyclerView);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the view, for example one ending in id/custom_form_img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
