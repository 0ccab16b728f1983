/*
 * Binds the root and the four child views of the row_item_wallet_transaction layout, one image
 * view and three text views, to final fields. Both inflate overloads create the view tree and end
 * in bind, which can also take a tree inflated elsewhere. bind resolves the children first and
 * only then calls the private constructor. The instance keeps no other state, so bind can be
 * called again on the same root to get an equivalent binding.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowItemWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowItemWalletImgTransaction;

  @NonNull
  public final TextView rowItemWalletTextAmount;

  @NonNull
  public final TextView rowItemWalletTextDate;

  @NonNull
  public final TextView rowItemWalletTextTitle;

  private RowItemWalletTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowItemWalletImgTransaction, @NonNull TextView rowItemWalletTextAmount,
      @NonNull TextView rowItemWalletTextDate, @NonNull TextView rowItemWalletTextTitle) {
    this.rootView = rootView;
    this.rowItemWalletImgTransaction = rowItemWalletImgTransaction;
    this.rowItemWalletTextAmount = rowItemWalletTextAmount;
    this.rowItemWalletTextDate = rowItemWalletTextDate;
    this.rowItemWalletTextTitle = rowItemWalletTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a view is absent the break leaves id
   * holding that first missing view's id. For example, with the date TextView gone, the first two
   * lookups succeed and the third breaks out. The exception message then ends in a resource name
   * ending with id/row_item_wallet_text_date.
   */
  @NonNull
  public static RowItemWalletTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_item_wallet_img_transaction;
      // The lookup is generic, so a view with this id but of an unrelated class fails with
      // ClassCastException on assignment rather than returning null.
      ImageView rowItemWalletImgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rowItemWalletImgTransaction == null) {
        break missingId;
      }

      id = R.id.row_item_wallet_text_amount;
      TextView rowItemWalletTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowItemWalletTextAmount == null) {
        break missingId;
      }

      id = R.id.row_item_wallet_text_date;
      TextView rowItemWalletTextDate = ViewBindings.findChildViewById(rootView, id);
      if (rowItemWalletTextDate == null) {
        break missingId;
      }

      id = R.id.row_item_wallet_text_title;
      TextView rowItemWalletTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemWalletTextTitle == null) {
        break missingId;
      }

      return new RowItemWalletTransactionBinding((RelativeLayout) rootView,
          rowItemWalletImgTransaction, rowItemWalletTextAmount, rowItemWalletTextDate,
          rowItemWalletTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
