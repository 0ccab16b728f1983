/*
 * Binds the activity_manage_bank_account layout, which exposes a single included inside-navigation
 * bar wrapped in AppNavBarInsideBinding alongside the RelativeLayout root. inflate creates the
 * tree and calls bind. bind finds the included view by id, binds it, and throws
 * NullPointerException naming the id if it is absent.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityManageBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so views inside the bar are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final AppNavBarInsideBinding manageBankAccountAppNavBarInside;

  private ActivityManageBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding manageBankAccountAppNavBarInside) {
    this.rootView = rootView;
    this.manageBankAccountAppNavBarInside = manageBankAccountAppNavBarInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters. Attaching is done separately so the
    // returned binding always wraps this layout's own root, and attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_manage_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.manage_bank_account_app_nav_bar_inside;
      View manageBankAccountAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountAppNavBarInside == null) {
        break missingId;
      }
      // Reached only with a non-null view; exceptions from AppNavBarInsideBinding.bind propagate
      // to the caller of this bind.
      AppNavBarInsideBinding binding_manageBankAccountAppNavBarInside = AppNavBarInsideBinding.bind(manageBankAccountAppNavBarInside);

      return new ActivityManageBankAccountBinding((RelativeLayout) rootView,
          binding_manageBankAccountAppNavBarInside);
    }
    // With one lookup, the message can only name manage_bank_account_app_nav_bar_inside, as a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
