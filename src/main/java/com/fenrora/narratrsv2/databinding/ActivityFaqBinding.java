/*
 * Binds R.layout.activity_faq, pairing its RelativeLayout root with one included navigation bar
 * bound through AppNavBarInsideBinding. bind throws a NullPointerException naming
 * faqs_app_nav_bar_inside if that include is absent.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No other child is exposed, so any other view must be found from getRoot.
   */
  @NonNull
  public final AppNavBarInsideBinding faqsAppNavBarInside;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding faqsAppNavBarInside) {
    this.rootView = rootView;
    this.faqsAppNavBarInside = faqsAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failed lookup skip straight to the error path with id
    // still set.
    missingId: {
      id = R.id.faqs_app_nav_bar_inside;
      View faqsAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (faqsAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_faqsAppNavBarInside = AppNavBarInsideBinding.bind(faqsAppNavBarInside);

      return new ActivityFaqBinding((RelativeLayout) rootView, binding_faqsAppNavBarInside);
    }
    // getResourceName gives the full package-qualified name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
