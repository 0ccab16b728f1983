/*
 * Exposes the activity_addresses layout through typed fields. Either inflate overload produces the
 * tree from R.layout.activity_addresses and passes its root to bind. bind finds the inside
 * navigation bar beneath the root, wraps it in AppNavBarInsideBinding and returns an instance with
 * two final fields, or throws naming the missing id.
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

public final class ActivityAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding addressesAppNavBarInside;

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  private ActivityAddressesBinding(RelativeLayout rootView,
      AppNavBarInsideBinding addressesAppNavBarInside) {
    this.rootView = rootView;
    this.addressesAppNavBarInside = addressesAppNavBarInside;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    // The view is attached only here, after inflation with attachToRoot false; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addresses_app_nav_bar_inside;
      View addressesAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (addressesAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_addressesAppNavBarInside = AppNavBarInsideBinding.bind(addressesAppNavBarInside);

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityAddressesBinding((RelativeLayout) rootView,
          binding_addressesAppNavBarInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
