/*
 * Binds R.layout.activity_factures_listing: a RelativeLayout root holding an included navigation
 * bar, an ActionProcessButton and a RecyclerView. bind resolves the three ids in order and wraps
 * the include in its own AppNavBarInsideBinding. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads end in bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;

public final class ActivityFacturesListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppNavBarInsideBinding factureListingAppNavBarInside;

  /**
   * Typed as ActionProcessButton from com.dd.processbutton, so the view under this id must be of
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final ActionProcessButton factureListingButtonAddReceipt;

  @NonNull
  public final RecyclerView factureListingRecyclerView;

  private ActivityFacturesListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppNavBarInsideBinding factureListingAppNavBarInside,
      @NonNull ActionProcessButton factureListingButtonAddReceipt,
      @NonNull RecyclerView factureListingRecyclerView) {
    this.rootView = rootView;
    this.factureListingAppNavBarInside = factureListingAppNavBarInside;
    this.factureListingButtonAddReceipt = factureListingButtonAddReceipt;
    this.factureListingRecyclerView = factureListingRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacturesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacturesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. addView does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_factures_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacturesListingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the labeled block can report which id failed.
    int id;
    missingId: {
      id = R.id.facture_listing_app_nav_bar_inside;
      // Looked up as a plain View because it is an include; AppNavBarInsideBinding.bind then binds
      // its contents.
      View factureListingAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (factureListingAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_factureListingAppNavBarInside = AppNavBarInsideBinding.bind(factureListingAppNavBarInside);

      id = R.id.facture_listing_button_add_receipt;
      ActionProcessButton factureListingButtonAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (factureListingButtonAddReceipt == null) {
        break missingId;
      }

      id = R.id.facture_listing_recycler_view;
      RecyclerView factureListingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (factureListingRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityFacturesListingBinding((RelativeLayout) rootView,
          binding_factureListingAppNavBarInside, factureListingButtonAddReceipt,
          factureListingRecyclerView);
    }
    // For example, a missing list yields the prefix followed by the package-qualified name ending
    // in id/facture_listing_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
