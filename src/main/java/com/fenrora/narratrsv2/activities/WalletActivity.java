/*
 * Shows the influencer's wallet, with balance, earnings, withdrawal and pending totals and a
 * transaction history list, inside a bottom sheet. onCreate binds views, configures the sheet,
 * wires the buttons, installs an empty list adapter and translates the labels. onPostResume
 * fetches the wallet from the server on every resume, and setupWalletUser fills the totals and
 * hands the history to the adapter. The withdraw button first checks birthdate, age of at least 18
 * and a street and city in the address, and it redirects to the profile or address screens when
 * data is missing. It reads AppCore.influencerInfos and writes the fetched wallet to
 * AppCore.shared().userWallet.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.WalletTransactionAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.UserWallet;
import com.fenrora.narratrsv2.model.UserWalletHistory;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalletActivity extends SuperActivity
                            implements WalletTransactionAdapter.WalletTransactionInteractionListener {

    // Fields
    private static final String TAG = "WalletActivity";
    private TextView textTitle;
    private TextView textCurrentBalance;
    private TextView textTotalBalance;
    private TextView textTotalBalanceText;
    private TextView textTotalWidthdrawls;
    private TextView textTotalWithdrawlsText;
    private TextView textTotalPendingAmount;
    private TextView textTotalPendingAmountText;
    private TextView textTotalEarnings;
    private TextView textTotalEarningsText;
    private TextView textBalance;
    private Button buttonWithdrawMoney;
    private Button buttonEarnings;
    private Button buttonWithdrawales;
    private ImageButton buttonBack;
    private RecyclerView recyclerView;
    private WalletTransactionAdapter adapter;
    /**
     * Last wallet received from the server; null until the first successful fetch.
     */
    private UserWallet currentWallet;
    private BottomSheetBehavior<View> standardBottomSheetBehavior;
    private FrameLayout bottomSheet;

    // Language
    private static final int colorTheme = R.color.blue_dark;
    private static final int colorTitle = R.color.white;
    /**
     * Untranslated label texts as read from the layout, kept so that translate always works from
     * the source strings and not from text it already replaced.
     */
    private String textOriginBalance;
    private String textOriginTotalBalance;
    private String textOriginPendingAmount;
    private String textOriginEarnings;
    private String textOriginButtonWithdrawal;
    private String textOriginWithdrawals;

    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // Binding
        textTitle = findViewById(R.id.nav_bar_inside_new_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_new_button_back);
        textCurrentBalance = findViewById(R.id.wallet_text_title_current_balance);
        textBalance = findViewById(R.id.wallet_text_balance);
        textTotalEarnings = findViewById(R.id.wallet_text_total_earnings);
        textTotalEarningsText = findViewById(R.id.wallet_text_total_earnings_text);
        textTotalWidthdrawls = findViewById(R.id.wallet_text_total_widthdrawls);
        textTotalWithdrawlsText = findViewById(R.id.wallet_text_total_widthdrawls_text);
        textTotalPendingAmount = findViewById(R.id.wallet_text_total_pending_amount);
        textTotalPendingAmountText = findViewById(R.id.wallet_text_total_pending);
        textTotalBalance = findViewById(R.id.wallet_text_total_balance_amount);
        textTotalBalanceText = findViewById(R.id.wallet_text_total_balance);
        buttonWithdrawMoney = findViewById(R.id.wallet_button_withdraw);
        buttonEarnings = findViewById(R.id.wallet_button_all_earnings);
        buttonWithdrawales = findViewById(R.id.wallet_button_all_withdrawals);
        recyclerView = findViewById(R.id.wallet_recycler_view_transactions);
        bottomSheet   = findViewById(R.id.wallet_standard_bottom_sheet);
        standardBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Pixel values: the sheet peeks 1300 px, starts collapsed, cannot be swiped away,
        // half-expands to 95% of the height and stops 90 px below the top when fully expanded.
        standardBottomSheetBehavior.setPeekHeight(1300);
        standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        standardBottomSheetBehavior.setHideable(false);
        standardBottomSheetBehavior.setHalfExpandedRatio(0.95f);
        standardBottomSheetBehavior.setExpandedOffset(90);

        // Content
        textTitle.setText(AppCore.translationAPI.replace("MY WALLET"));

        // Listeners
        addListeners();

        // Gui
        textTitle.setTextColor(getResources().getColor(colorTitle));
        // Tints the status bar with the dark blue theme color to match the white title.
        changeStatusBarColor(colorTheme);

        // Recycler
        setupRecyclerView();

        // Lang
        setupLanguage();
    }

    private void addListeners() {
        // The push-down effect shrinks each button slightly while pressed, to 97.5% for withdraw
        // and 90% for back, and the click listener is registered through the same builder.
        PushDownAnim.setPushDownAnimTo(buttonWithdrawMoney)
                .setScale(0.975f)
                .setOnClickListener(new OnButtonWithdrawMoneyClickListener());
        PushDownAnim.setPushDownAnimTo(buttonBack)
                .setScale(0.9f)
                .setOnClickListener(new OnButtonBackClickListener());
    }

    // Overrides
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse slide (in from the left, out to the right) that mirrors the slide used when
        // screens open from here.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Fetching on every resume means the totals reload after returning from the withdrawal,
        // address or profile screens, not only on first display.
        getUserWallet();
    }

    // Methods
    private void setupLanguage() {

        Log.d(TAG, "setupLanguage()");

        // Captures the text before translate overwrites it; if the capture ran after translation,
        // the stored values would already be replaced text.
        textOriginBalance = String.valueOf(textCurrentBalance.getText());
        textOriginButtonWithdrawal = String.valueOf(buttonWithdrawMoney.getText());
        textOriginTotalBalance = String.valueOf(textTotalBalanceText.getText());
        textOriginEarnings = String.valueOf(textTotalEarningsText.getText());
        textOriginWithdrawals = String.valueOf(textTotalWithdrawlsText.getText());
        textOriginPendingAmount = String.valueOf(textTotalPendingAmountText.getText());

        translate();
    }
    private void translate() {

        Log.d(TAG, "translate()");

        // Each label is rebuilt from its stored original through the shared translation API.
        textCurrentBalance.setText(AppCore.translationAPI.replace(textOriginBalance));
        buttonWithdrawMoney.setText(AppCore.translationAPI.replace(textOriginButtonWithdrawal));
        textTotalBalanceText.setText(AppCore.translationAPI.replace(textOriginTotalBalance));
        textTotalEarningsText.setText(AppCore.translationAPI.replace(textOriginEarnings));
        textTotalWithdrawlsText.setText(AppCore.translationAPI.replace(textOriginWithdrawals));
        textTotalPendingAmountText.setText(AppCore.translationAPI.replace(textOriginPendingAmount));
    }
    private void launchWithdrawMoneyActivity() {
        NavigationManager.launchActivity(this, WidthdrawActivity.class);
        // Slides the new screen in from the right; the back transition above reverses this.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        ArrayList<UserWalletHistory> walletTransactionTabs = new ArrayList<>();
        // Starts with an empty list; rows arrive later through refreshListWalletUser once the
        // wallet is fetched. The activity serves both as context and as the item-click listener.
        adapter = new WalletTransactionAdapter(this, walletTransactionTabs, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    private void setupWalletUser(UserWallet walletUser) {

        // Save wallet user here
        currentWallet = walletUser;
        // Publishes the wallet in shared AppCore state in addition to keeping it in this activity.
        AppCore.shared().userWallet = walletUser;

        // Check them
        float globalBalance = currentWallet.getBalance() != null ?
                                currentWallet.getBalance().floatValue() : 0;
        // Like the balance above, every total that is null on the wallet becomes 0 before display.
        float gain = currentWallet.getTotalGain() != null ?
                currentWallet.getTotalGain().floatValue() : 0;
        float withdrawal = currentWallet.getTotalWithdrawal() != null ?
                currentWallet.getTotalWithdrawal().floatValue() : 0;
        float pending = currentWallet.getTotalPending() != null ?
                currentWallet.getTotalPending().floatValue() : 0;

        // Display informations to the user
        if (globalBalance <= 0) {
            // Zero or negative amounts all show as 0, so a balance of -3 displays "0". Positive
            // floats print through String.valueOf, so 12.5 shows "12.5" and 20 shows "20.0".
            textBalance.setText("0");
            textTotalBalance.setText("US$ 0");
        } else {
            textBalance.setText(String.valueOf(globalBalance));
            textTotalBalance.setText("US$ " + String.valueOf(globalBalance));
        }
        if (gain <= 0) {
            textTotalEarnings.setText("US$ 0");
        } else {
            textTotalEarnings.setText("US$ " + String.valueOf(gain));
        }
        if (withdrawal <= 0) {
            textTotalWidthdrawls.setText("US$ 0");
        } else {
            textTotalWidthdrawls.setText("US$ " + String.valueOf(withdrawal));
        }
        if (pending <= 0) {
            textTotalPendingAmount.setText("US$ 0");
        } else {
            textTotalPendingAmount.setText("US$ " + String.valueOf(pending));
        }

        // List history
        refreshListWalletUser(walletUser.getWalletHistory());
    }
    private void refreshListWalletUser(List<UserWalletHistory> historyList) {
        // A null history leaves the rows currently shown untouched instead of clearing them.
        if (historyList != null && adapter != null) {
            adapter.updateListWalletHistory(historyList);
        }
    }
    private void getUserWallet() {

        Log.d(TAG, "getUserWallet()");

        // Without a logged-in user or loaded influencer infos, nothing is fetched and no message
        // is shown, so the screen keeps its previous values.
        if (ParseUser.getCurrentUser() != null) {
            if (AppCore.influencerInfos != null) {
                Log.d(TAG, "getUserWallet() :: influencerInfos OK");
                ParseAPI.getUserWallet(AppCore.influencerInfos,
                        new ParseAPICallback.UserWalletCallback() {
                    @Override
                    public void isDone(boolean succeed, UserWallet wallet) {
                        Log.d(TAG, "getUserWallet() :: isSuccess = " + String.valueOf(succeed));
                        // Only a successful call with a non-null wallet updates the screen; a
                        // failure is logged and otherwise leaves the display unchanged.
                        if (succeed) {
                            if (wallet != null) {
                                setupWalletUser(wallet);
                            }
                        }
                    }
                });
            }
        }
    }
    /**
     * Returns true only when influencer infos, birthdate, an age of at least 18, and an address
     * with street and city are all present. Every failing branch shows an error dialog and then
     * falls through to the final return false.
     */
    private boolean checkUserInfos() {
        if (AppCore.influencerInfos != null) {

            // Check age
            if (AppCore.influencerInfos.getDateBirth() != null) {
                // Whole years between the birthdate and now; withdrawal requires at least 18.
                int age = DateUtils.getDiffYears(AppCore.influencerInfos.getDateBirth(), new Date());
                if (age >= 18) {

                    // Check address
                    if (AppCore.influencerInfos.getAddress() != null &&
                            AppCore.influencerInfos.getAddress().getStreet() != null &&
                            AppCore.influencerInfos.getAddress().getCity() != null)
                    {
                        // Only street and city are required here; other address fields are not
                        // checked.
                        return true;
                    } else {
                        // Pressing OK opens the addresses screen so the user can complete the
                        // address.
                        NavigationManager.showError(this,
                                AppCore.translationAPI.replace("Address Missing"),
                                AppCore.translationAPI.replace("You need to complete your address before being able to withdrawl money."),
                                "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendToAddress();
                                }
                            });
                    }
                } else {
                    // No follow-up action here; the dialog only informs the user.
                    NavigationManager.showError(this,
                            AppCore.translationAPI.replace("Too Young"),
                            AppCore.translationAPI.replace("Withdrawl requests are only available for 18+ years old influencers."));
                }
            } else {
                // Pressing OK opens the profile screen so the user can add a birthdate.
                NavigationManager.showError(this,
                        AppCore.translationAPI.replace("Birthdate Missing"),
                        AppCore.translationAPI.replace("You need to add your birthdate before being able to withdrawl money."),
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendToProfile();
                            }
                        });
            }
        } else {
            // No redirect is offered for this case; the message asks the user to sign out and log
            // in again.
            NavigationManager.showError(this,
                    AppCore.translationAPI.replace("Session Error"),
                    AppCore.translationAPI.replace("Your personnal infos are missing. Please sign out from your account and log in again."));
        }
        // Shared exit for every failed check after its dialog has been shown.
        return false;
    }
    private void sendToAddress() {
        // Opens with the same right-to-left slide as the withdrawal screen.
        NavigationManager.launchActivity(this, AddressesActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
    private void sendToProfile() {
        // Same right-to-left slide as the other screens opened from here.
        NavigationManager.launchActivity(this, ProfileActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    // Listeners
    private class OnButtonWithdrawMoneyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // Any exception thrown by the check lands in the catch block below. There the
                // check runs once more after the address fetch succeeds.
                if (checkUserInfos()) {
                    // Opens the withdrawal screen only after every check passed.
                    launchWithdrawMoneyActivity();
                }
            } catch (Exception e) {
                // Address not loaded yet: fetch it, then check again
                AppCore.influencerInfos.getAddress().fetchIfNeededInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        // Runs when the background fetch completes. A fetch error means nothing
                        // opens and no message appears; otherwise the full check runs again, which
                        // can still show one of its dialogs.
                        if (e == null && checkUserInfos()) {
                            launchWithdrawMoneyActivity();
                        }
                    }
                });
            }
        }
    };

    // Recycler view
    @Override
    public void onWalletHitoryItemClicked(UserWalletHistory postItem) {
        // No action on item click
    }
}
