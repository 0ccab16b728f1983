/*
 * Binds the views of the content_wallet_new layout so callers reach the wallet screen's buttons,
 * balance containers, stats layout and text fields as typed fields instead of repeated lookups.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up every
 * required child by id, stops at the first one that is absent, and only then builds the instance
 * through the private constructor. An instance holds nothing but these final view references, each
 * set once. Compared with ContentWalletBinding, its buttons are AppCompatButton, it adds
 * walletLayoutCardsStats, and it has no RecyclerView.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

/**
 * Implements ViewBinding so it can be passed wherever that interface is expected; getRoot is the
 * only member the interface requires.
 */
public final class ContentWalletNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its type means the
   * layout root must be a RelativeLayout, and bind enforces that with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the layout must declare this id on that class or a subclass of
   * it; a plain Button with the same id would fail the lookup's cast.
   */
  @NonNull
  public final AppCompatButton walletButtonAllEarnings;

  @NonNull
  public final AppCompatButton walletButtonAllWithdrawals;

  @NonNull
  public final AppCompatButton walletButtonWithdraw;

  @NonNull
  public final LinearLayout walletLayoutBalance;

  @NonNull
  public final RelativeLayout walletLayoutBalanceAfterWithdrawals;

  @NonNull
  public final RelativeLayout walletLayoutBalanceContainer;

  @NonNull
  public final RelativeLayout walletLayoutBalanceTotal;

  /**
   * A LinearLayout that ContentWalletBinding does not have, so code that handles both bindings
   * cannot treat them as interchangeable.
   */
  @NonNull
  public final LinearLayout walletLayoutCardsStats;

  @NonNull
  public final RelativeLayout walletLayoutHeaderBalance;

  @NonNull
  public final TextView walletTextBalance;

  @NonNull
  public final TextView walletTextCurrency;

  @NonNull
  public final TextView walletTextTitleCurrentBalance;

  @NonNull
  public final TextView walletTextTotalBalance;

  @NonNull
  public final TextView walletTextTotalBalanceAmount;

  @NonNull
  public final TextView walletTextTotalEarnings;

  @NonNull
  public final TextView walletTextTotalEarningsText;

  @NonNull
  public final TextView walletTextTotalPending;

  @NonNull
  public final TextView walletTextTotalPendingAmount;

  @NonNull
  public final TextView walletTextTotalWidthdrawls;

  @NonNull
  public final TextView walletTextTotalWidthdrawlsText;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, which
   * guarantees that every argument was found. Adding a view means adding a field, a parameter
   * here, a lookup in bind and an argument in the matching position of the constructor call.
   */
  private ContentWalletNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton walletButtonAllEarnings,
      @NonNull AppCompatButton walletButtonAllWithdrawals,
      @NonNull AppCompatButton walletButtonWithdraw, @NonNull LinearLayout walletLayoutBalance,
      @NonNull RelativeLayout walletLayoutBalanceAfterWithdrawals,
      @NonNull RelativeLayout walletLayoutBalanceContainer,
      @NonNull RelativeLayout walletLayoutBalanceTotal,
      @NonNull LinearLayout walletLayoutCardsStats,
      @NonNull RelativeLayout walletLayoutHeaderBalance, @NonNull TextView walletTextBalance,
      @NonNull TextView walletTextCurrency, @NonNull TextView walletTextTitleCurrentBalance,
      @NonNull TextView walletTextTotalBalance, @NonNull TextView walletTextTotalBalanceAmount,
      @NonNull TextView walletTextTotalEarnings, @NonNull TextView walletTextTotalEarningsText,
      @NonNull TextView walletTextTotalPending,
      @NonNull TextView walletTextTotalPendingAmount,
      @NonNull TextView walletTextTotalWidthdrawls,
      @NonNull TextView walletTextTotalWidthdrawlsText) {
    // These are only assignments: no view is changed or given a listener here, so creating a
    // binding has no visible effect on its own.
    this.rootView = rootView;
    this.walletButtonAllEarnings = walletButtonAllEarnings;
    this.walletButtonAllWithdrawals = walletButtonAllWithdrawals;
    this.walletButtonWithdraw = walletButtonWithdraw;
    this.walletLayoutBalance = walletLayoutBalance;
    this.walletLayoutBalanceAfterWithdrawals = walletLayoutBalanceAfterWithdrawals;
    this.walletLayoutBalanceContainer = walletLayoutBalanceContainer;
    this.walletLayoutBalanceTotal = walletLayoutBalanceTotal;
    this.walletLayoutCardsStats = walletLayoutCardsStats;
    this.walletLayoutHeaderBalance = walletLayoutHeaderBalance;
    this.walletTextBalance = walletTextBalance;
    this.walletTextCurrency = walletTextCurrency;
    this.walletTextTitleCurrentBalance = walletTextTitleCurrentBalance;
    this.walletTextTotalBalance = walletTextTotalBalance;
    this.walletTextTotalBalanceAmount = walletTextTotalBalanceAmount;
    this.walletTextTotalEarnings = walletTextTotalEarnings;
    this.walletTextTotalEarningsText = walletTextTotalEarningsText;
    this.walletTextTotalPending = walletTextTotalPending;
    this.walletTextTotalPendingAmount = walletTextTotalPendingAmount;
    this.walletTextTotalWidthdrawls = walletTextTotalWidthdrawls;
    this.walletTextTotalWidthdrawlsText = walletTextTotalWidthdrawlsText;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowing the interface's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout_ attributes are not turned into layout
   * params, because there is no parent to generate them.
   */
  @NonNull
  public static ContentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it without a check.
   */
  @NonNull
  public static ContentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.content_wallet_new, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, which bind
    // needs for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, as long as it is a RelativeLayout that contains all twenty
   * ids looked up below.
   */
  @NonNull
  public static ContentWalletNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block, skipping the constructor call, and id still
    // holds the id that failed. Lookups run in the order written, so if wallet_layout_cards_stats
    // and wallet_text_balance are both absent, only wallet_layout_cards_stats is reported.
    missingId: {
      id = R.id.wallet_button_all_earnings;
      // The generic result of findChildViewById is cast to the declared type, so an id that exists
      // on a view of another class throws ClassCastException here instead of the missing-view
      // error.
      AppCompatButton walletButtonAllEarnings = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonAllEarnings == null) {
        break missingId;
      }

      id = R.id.wallet_button_all_withdrawals;
      AppCompatButton walletButtonAllWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonAllWithdrawals == null) {
        break missingId;
      }

      id = R.id.wallet_button_withdraw;
      AppCompatButton walletButtonWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonWithdraw == null) {
        break missingId;
      }

      id = R.id.wallet_layout_balance;
      LinearLayout walletLayoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutBalance == null) {
        break missingId;
      }

      id = R.id.wallet_layout_balance_after_withdrawals;
      RelativeLayout walletLayoutBalanceAfterWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutBalanceAfterWithdrawals == null) {
        break missingId;
      }

      id = R.id.wallet_layout_balance_container;
      RelativeLayout walletLayoutBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutBalanceContainer == null) {
        break missingId;
      }

      id = R.id.wallet_layout_balance_total;
      RelativeLayout walletLayoutBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutBalanceTotal == null) {
        break missingId;
      }

      id = R.id.wallet_layout_cards_stats;
      LinearLayout walletLayoutCardsStats = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutCardsStats == null) {
        break missingId;
      }

      id = R.id.wallet_layout_header_balance;
      RelativeLayout walletLayoutHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutHeaderBalance == null) {
        break missingId;
      }

      id = R.id.wallet_text_balance;
      TextView walletTextBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTextBalance == null) {
        break missingId;
      }

      id = R.id.wallet_text_currency;
      TextView walletTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletTextCurrency == null) {
        break missingId;
      }

      id = R.id.wallet_text_title_current_balance;
      TextView walletTextTitleCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTitleCurrentBalance == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_balance;
      TextView walletTextTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalBalance == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_balance_amount;
      TextView walletTextTotalBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalBalanceAmount == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_earnings;
      TextView walletTextTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalEarnings == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_earnings_text;
      TextView walletTextTotalEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalEarningsText == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_pending;
      TextView walletTextTotalPending = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalPending == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_pending_amount;
      TextView walletTextTotalPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalPendingAmount == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_widthdrawls;
      TextView walletTextTotalWidthdrawls = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalWidthdrawls == null) {
        break missingId;
      }

      id = R.id.wallet_text_total_widthdrawls_text;
      TextView walletTextTotalWidthdrawlsText = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTotalWidthdrawlsText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast makes a root that is not a
      // RelativeLayout fail here with ClassCastException, even though all of its children were
      // found.
      return new ContentWalletNewBinding((RelativeLayout) rootView, walletButtonAllEarnings,
          walletButtonAllWithdrawals, walletButtonWithdraw, walletLayoutBalance,
          walletLayoutBalanceAfterWithdrawals, walletLayoutBalanceContainer,
          walletLayoutBalanceTotal, walletLayoutCardsStats, walletLayoutHeaderBalance,
          walletTextBalance, walletTextCurrency, walletTextTitleCurrentBalance,
          walletTextTotalBalance, walletTextTotalBalanceAmount, walletTextTotalEarnings,
          walletTextTotalEarningsText, walletTextTotalPending, walletTextTotalPendingAmount,
          walletTextTotalWidthdrawls, walletTextTotalWidthdrawlsText);
    }
    // Runs only after a break, with id set to the first lookup that returned null; getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
