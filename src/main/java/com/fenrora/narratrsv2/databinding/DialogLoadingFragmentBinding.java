/*
 * Binds the dialog_loading_fragment layout. Inflate builds the tree and calls bind. Bind finds the
 * progress bar and then its text under the RelativeLayout root, and returns a binding holding
 * both. A missing view ends in a NullPointerException whose message names the missing resource.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class DialogLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingFragmentProgressBar;

  @NonNull
  public final TextView loadingFragmentProgressText;

  /**
   * Reachable only through bind, which checks both views for null before calling it.
   */
  private DialogLoadingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingFragmentProgressBar,
      @NonNull TextView loadingFragmentProgressText) {
    this.rootView = rootView;
    this.loadingFragmentProgressBar = loadingFragmentProgressBar;
    this.loadingFragmentProgressText = loadingFragmentProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent itself after inflating with false, so a null parent combined with
    // attachToParent true throws at addView before bind runs.
    View root = inflater.inflate(R.layout.dialog_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The order sets which id is reported: with both views missing, only
      // loading_fragment_progress_bar is named, because the first break ends the search.
      id = R.id.loading_fragment_progress_bar;
      ProgressBar loadingFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_fragment_progress_text;
      TextView loadingFragmentProgressText = ViewBindings.findChildViewById(rootView, id);
      if (loadingFragmentProgressText == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a wrong root type surfaces only once both
      // children exist.
      return new DialogLoadingFragmentBinding((RelativeLayout) rootView,
          loadingFragmentProgressBar, loadingFragmentProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
