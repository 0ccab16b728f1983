/*
 * Binds the row_item_facture layout to one image and three text views whose ids all begin with
 * row_item_wallet. inflate builds the tree and hands the root to bind, which looks up the four ids
 * in order. The private constructor runs only when all four are found, so an instance never holds
 * a null field. A missing id stops binding at once with an exception naming it.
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

public final class RowItemFactureBinding implements ViewBinding {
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

  /**
   * The three TextView parameters are positional and share a type, so amount, date and title must
   * stay in the order bind passes them.
   */
  private RowItemFactureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowItemWalletImgTransaction,
      @NonNull TextView rowItemWalletTextAmount, @NonNull TextView rowItemWalletTextDate,
      @NonNull TextView rowItemWalletTextTitle) {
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
  public static RowItemFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params from it, but attaching is deferred to the
    // explicit step after.
    View root = inflater.inflate(R.layout.row_item_facture, parent, false);
    if (attachToParent) {
      // Runs only on request; if the flag is true and parent is null, this throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFactureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and is read after the labelled block to name
    // whichever lookup broke out.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; if the image and the date are
      // both absent, only row_item_wallet_img_transaction is reported.
      id = R.id.row_item_wallet_img_transaction;
      // Assigning the lookup to an ImageView local checks the view's class as well, so a wrong
      // widget type throws a ClassCastException at this point.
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

      // The root is cast to RelativeLayout only here, so a root of another type passes every
      // lookup and then fails.
      return new RowItemFactureBinding((RelativeLayout) rootView, rowItemWalletImgTransaction,
          rowItemWalletTextAmount, rowItemWalletTextDate, rowItemWalletTextTitle);
    }
    // Turns the saved numeric id into its full resource name so the exception shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
