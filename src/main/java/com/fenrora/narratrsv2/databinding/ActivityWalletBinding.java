/*
 * Binds the wallet layout, whose root is a CoordinatorLayout. bind finds four required views under
 * that root. Two of them are the roots of included layouts: it wraps these in their own binding
 * classes, AppNavBarInsideBinding and AppNavBarInsideNewBinding, and stores those bindings rather
 * than the raw views. The lookups stop at the first missing view with a NullPointerException
 * naming its resource.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the included view with id wallet_app_nav_bar_inside, giving typed
   * access to that include's children.
   */
  @NonNull
  public final AppNavBarInsideBinding walletAppNavBarInside;

  @NonNull
  public final AppNavBarInsideNewBinding walletAppNavBarInsideNew;

  @NonNull
  public final RecyclerView walletRecyclerViewTransactions;

  @NonNull
  public final FrameLayout walletStandardBottomSheet;

  private ActivityWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppNavBarInsideBinding walletAppNavBarInside,
      @NonNull AppNavBarInsideNewBinding walletAppNavBarInsideNew,
      @NonNull RecyclerView walletRecyclerViewTransactions,
      @NonNull FrameLayout walletStandardBottomSheet) {
    this.rootView = rootView;
    this.walletAppNavBarInside = walletAppNavBarInside;
    this.walletAppNavBarInsideNew = walletAppNavBarInsideNew;
    this.walletRecyclerViewTransactions = walletRecyclerViewTransactions;
    this.walletStandardBottomSheet = walletStandardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw below names the view that was missing.
    int id;
    missingId: {
      id = R.id.wallet_app_nav_bar_inside;
      // Looked up as a plain View because the include's own binding class does the typing; the
      // nested bind runs right after the null check, so any exception it throws leaves this method
      // before the later lookups run.
      View walletAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (walletAppNavBarInside == null) {
        break missingId;
      }
      AppNavBarInsideBinding binding_walletAppNavBarInside = AppNavBarInsideBinding.bind(walletAppNavBarInside);

      id = R.id.wallet_app_nav_bar_inside_new;
      View walletAppNavBarInsideNew = ViewBindings.findChildViewById(rootView, id);
      if (walletAppNavBarInsideNew == null) {
        break missingId;
      }
      // Same pattern as the first include: a null view breaks to the failure path, otherwise the
      // nested binding is built before the list and bottom-sheet lookups.
      AppNavBarInsideNewBinding binding_walletAppNavBarInsideNew = AppNavBarInsideNewBinding.bind(walletAppNavBarInsideNew);

      id = R.id.wallet_recycler_view_transactions;
      RecyclerView walletRecyclerViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (walletRecyclerViewTransactions == null) {
        break missingId;
      }

      id = R.id.wallet_standard_bottom_sheet;
      FrameLayout walletStandardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (walletStandardBottomSheet == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout; the nested
      // bindings are stored in place of the included views.
      return new ActivityWalletBinding((CoordinatorLayout) rootView, binding_walletAppNavBarInside,
          binding_walletAppNavBarInsideNew, walletRecyclerViewTransactions,
          walletStandardBottomSheet);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
