/*
 * Screen for withdrawing wallet money. The user types an amount on an on-screen keypad, the amount
 * is checked against a country-based minimum and the wallet balance, and after a confirmation
 * dialog it is sent to the Parse cloud function "askPayment". onCreate binds the views and tags
 * each digit button with its value. It then wires the listeners, loads the balance and minimum in
 * setupUserWallet, translates the labels, and shows a fee notice. The typed amount lives only as
 * the text of textAmount: keypad edits rewrite that text, and the confirm step parses it back to a
 * float. currentBalance and minimumWithdrawlAccepted are set once during onCreate and read on
 * every confirm, so setupUserWallet must run before the user can confirm.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.UserWallet;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;

public class WidthdrawActivity extends SuperActivity {

    // CONSTANTS
    private static final String TAG = "WidthdrawActivity";
    /**
     * Color resource id, not a color value; onCreate resolves it with getResources().getColor for
     * the title and passes the id to changeStatusBarColor.
     */
    private static final int colorTheme = R.color.blue_dark;

    // UI COMPONENTS
    private TextView textTitle;
    private ImageButton buttonBack;
    private TextView textAmount;
    private TextView textCurrentBalance;
    private TextView textRemaining;
    private Button buttonOne;
    private Button buttonTwo;
    private Button buttonThree;
    private Button buttonFour;
    private Button buttonFive;
    private Button buttonSix;
    private Button buttonSeven;
    private Button buttonEight;
    private Button buttonNine;
    private Button buttonZero;
    private Button buttonDot;
    private Button buttonDelete;
    private Button buttonCancel;
    private Button buttonConfirm;
    // TRANSLATION
    private String textOriginCurrentBalance;
    private String textOriginButtonCancel;
    private String textOriginButtonConfirm;

    // VARS
    private float currentBalance;
    /**
     * Taken from AppCore.shared().userWallet once in onCreate; a null wallet leaves currentBalance
     * at 0.
     */
    private UserWallet currentWallet;
    private float remainingBalance;
    /**
     * Default minimum in US$, kept when the influencer info or country is missing or the country
     * is not one that setupUserWallet lists.
     */
    private int minimumWithdrawlAccepted = 50;

    // OVERRIDE Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_widthdraw);
        // Grab the current UserWallet
        currentWallet = AppCore.shared().userWallet;
        // Initialize View component
        textTitle = (TextView) findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        textAmount = (TextView) findViewById(R.id.widthdraw_text_amount);
        // Despite its id, this view holds the balance label, which setupLanguage translates;
        // textRemaining shows the balance number itself.
        textCurrentBalance = (TextView) findViewById(R.id.widthdraw_text_remaining_balance);
        textRemaining = (TextView) findViewById(R.id.widthdraw_text_remaining_balance_amount);
        buttonOne = (Button) findViewById(R.id.widthdraw_button_1);
        buttonTwo = (Button) findViewById(R.id.widthdraw_button_2);
        buttonThree = (Button) findViewById(R.id.widthdraw_button_3);
        buttonFour = (Button) findViewById(R.id.widthdraw_button_4);
        buttonFive = (Button) findViewById(R.id.widthdraw_button_5);
        buttonSix = (Button) findViewById(R.id.widthdraw_button_6);
        buttonSeven = (Button) findViewById(R.id.widthdraw_button_7);
        buttonEight = (Button) findViewById(R.id.widthdraw_button_8);
        buttonNine = (Button) findViewById(R.id.widthdraw_button_9);
        buttonZero = (Button) findViewById(R.id.widthdraw_button_0);
        buttonCancel = (Button) findViewById(R.id.widthdraw_button_cancel);
        buttonConfirm = (Button) findViewById(R.id.widthdraw_button_confirm);
        buttonDelete = (Button) findViewById(R.id.widthdraw_button_delete);
        buttonDot = (Button) findViewById(R.id.widthdraw_button_dot);
        // Textview title
        textTitle.setText(AppCore.translationAPI.replace("WITHDRAW"));
        // Initialize Buttons with their value (used as tag)
        buttonOne.setTag(String.valueOf(1));
        // Each digit's tag is its value as a String; keyboardKeyListener appends the tag to the
        // amount text, so the tag must stay a single digit string.
        buttonTwo.setTag(String.valueOf(2));
        buttonThree.setTag(String.valueOf(3));
        buttonFour.setTag(String.valueOf(4));
        buttonFive.setTag(String.valueOf(5));
        buttonSix.setTag(String.valueOf(6));
        buttonSeven.setTag(String.valueOf(7));
        buttonEight.setTag(String.valueOf(8));
        buttonNine.setTag(String.valueOf(9));
        buttonZero.setTag(String.valueOf(0));
        // Add listeners
        addListeners();
        // Choose color
        textTitle.setTextColor( getResources().getColor(colorTheme) );
        // Colors the status bar with the same resource id as the title.
        changeStatusBarColor(colorTheme);

        // Setup datas
        setupUserWallet();

        // Setup language
        setupLanguage();

        // Shows the fee notice in the translated form when the translation API exists and returns
        // non-null, and otherwise falls back to the English text on the next branch.
        if(AppCore.translationAPI != null && AppCore.translationAPI.replace("Hyperwallet will charge a Service Fee of $3 per month for active wallets with funds for more than 90 days. Please ensure to transfer your earnings to your bank accounts to avoid charges.") != null){
            Toast.makeText(this,AppCore.translationAPI.replace("Hyperwallet will charge a Service Fee of $3 per month for active wallets with funds for more than 90 days. Please ensure to transfer your earnings to your bank accounts to avoid charges."),Toast.LENGTH_LONG).show();
        }
        else{
            Toast.makeText(this,"Hyperwallet will charge a Service Fee of $3 per month for active wallets with funds for more than 90 days. Please ensure to transfer your earnings to your bank accounts to avoid charges.",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Method that setup the listeners for the component inside this view
     */
    private void addListeners(){
        // Back button
        PushDownAnim.setPushDownAnimTo( buttonBack ).setScale(0.9f).setOnClickListener( new OnButtonBackClickListener() );
        // Cancel reuses the back-button listener class, so it leaves the screen the same way the
        // back arrow does, but without the push-down animation.
        buttonCancel.setOnClickListener( new OnButtonBackClickListener() );
        buttonConfirm.setOnClickListener( new OnConfirmClickListener() );

        // Keyboard buttons
        buttonOne.setOnClickListener( new OnKeyboardClickListener() );
        buttonTwo.setOnClickListener( new OnKeyboardClickListener() );
        buttonThree.setOnClickListener( new OnKeyboardClickListener() );
        buttonFour.setOnClickListener( new OnKeyboardClickListener() );
        buttonFive.setOnClickListener( new OnKeyboardClickListener() );
        buttonSix.setOnClickListener( new OnKeyboardClickListener() );
        buttonSeven.setOnClickListener( new OnKeyboardClickListener() );
        buttonEight.setOnClickListener( new OnKeyboardClickListener() );
        buttonNine.setOnClickListener( new OnKeyboardClickListener() );
        buttonZero.setOnClickListener( new OnKeyboardClickListener() );
        buttonDot.setOnClickListener( new OnKeyboardClickListener() );
        // Delete and dot share the digit listener; keyboardKeyListener tells them apart by
        // comparing the clicked view with these fields.
        buttonDelete.setOnClickListener( new OnKeyboardClickListener() );
    }

    /*
     *  LISTENER Class
     */
    private class OnKeyboardClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // The cast holds because only Button instances are registered with this listener in
            // addListeners.
            keyboardKeyListener( (Button) view );
        }
    }
    private class OnConfirmClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // All validation and the confirmation dialog happen in userWantToWidthdrawMoney; this
            // click alone sends nothing.
            userWantToWidthdrawMoney();
        }
    }

    /**
     * Method that handles the phisical button back on device
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the slide-left/right animation replaces the
        // default transition; amountWithdrawlConfirmed also closes the screen through this method.
        super.onBackPressed();
        // Transition
        overridePendingTransition( R.anim.enter_from_left, R.anim.exit_to_right );
    }


    /* PRIVATE METHODS */
    /**
     * Methods that grab text string for future translation
     */
    private void setupLanguage(){
        Log.d(TAG, "setupLanguage()");
        // Captures the layout's source text once, so translate() always maps the original strings
        // rather than text it has already replaced.
        textOriginCurrentBalance = String.valueOf(textCurrentBalance.getText());
        textOriginButtonCancel = String.valueOf( buttonCancel.getText() );
        textOriginButtonConfirm = String.valueOf( buttonConfirm.getText() );
        translate();
    }
    private void translate(){
        Log.d(TAG, "translate()");
        textCurrentBalance.setText( AppCore.translationAPI.replace(textOriginCurrentBalance) );
        buttonCancel.setText( AppCore.translationAPI.replace(textOriginButtonCancel) );
        buttonConfirm.setText( AppCore.translationAPI.replace(textOriginButtonConfirm) );
    }

    /**
     * Method that setup the datas for the Current View
     */
    private void setupUserWallet(){
        // With a null wallet this block is skipped, currentBalance keeps its field default of 0,
        // and any amount that reaches the minimum then fails the balance check.
        if( currentWallet != null ){
            currentBalance = 0;
            if(currentWallet.getBalance() != null){
                currentBalance = currentWallet.getBalance().floatValue();
            }
            // A zero or negative balance is displayed as "0", but currentBalance keeps its real
            // value for the later comparison.
            if(currentBalance <= 0){
                textRemaining.setText( "0" );
            } else {
                textRemaining.setText( String.valueOf(currentBalance) );
            }
        }
        // The country comparison ignores case, so "hk" and "HK" both match. Listed countries get
        // 50, 25 or 10; any other code keeps the default of 50. For example, "BR" sets 25 and "FR"
        // leaves 50.
        if(AppCore.influencerInfos != null && AppCore.influencerInfos.getCountry() != null){
            // Minimum withdrawal depends on the influencer's country
            if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("HK") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("JP") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("NZ") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("KR") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("SG") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("UK") ){
                minimumWithdrawlAccepted = 50;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("AU") ){
                minimumWithdrawlAccepted = 50;
            }
            // 25
            else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("BR") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("CN") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("IN") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("MY") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("TW") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("TH") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("LK") ){
                minimumWithdrawlAccepted = 25;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("MX") ){
                minimumWithdrawlAccepted = 25;
            }
            // 10
            else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("ID") ){
                minimumWithdrawlAccepted = 10;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("CO") ){
                minimumWithdrawlAccepted = 10;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("PH") ){
                minimumWithdrawlAccepted = 10;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("PK") ){
                minimumWithdrawlAccepted = 10;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("VN") ){
                minimumWithdrawlAccepted = 10;
            } else if( String.valueOf(AppCore.influencerInfos.getCountry()).toLowerCase().equalsIgnoreCase("MM") ){
                minimumWithdrawlAccepted = 10;
            }
        }
    }

    /**
     * Method that handles the clic on a keyboard button
     * @param button the pressed keyboard button
     */
    private void keyboardKeyListener(Button button){
        String text;
        // The text "0" counts as an empty amount. A digit replaces it, and any other text gets the
        // digit appended: "0" then 7 gives "7", then 5 gives "75". "0." is not "0", so 5 after it
        // gives "0.5". Neither length nor decimal places are limited.
        if( button.equals( buttonDelete ) ){ // Delete last character
            removeLastCharacter();
        } else if(button.equals( buttonDot )){ // Add a dot
            addDotCharacter();
        } else {
            text = String.valueOf( textAmount.getText() );
            if( text.equalsIgnoreCase("0") ){
                text = String.valueOf( button.getTag() );
            } else {
                text += button.getTag();
            }
            textAmount.setText( text );
        }
    }
    private void removeLastCharacter(){
        String sequence = String.valueOf( textAmount.getText() );
        String text = "0";
        // "75" becomes "7" and "7" becomes "", which the next step turns back into "0"; "0" itself
        // is left unchanged, so deleting can never go below the empty state.
        if( !sequence.equalsIgnoreCase("0") && sequence.length() > 0){
            sequence = sequence.substring(0, sequence.length() - 1 );
        }
        text = sequence.length() > 0?sequence:text;
        textAmount.setText( text );
    }
    private void addDotCharacter(){
        String sequence = String.valueOf( textAmount.getText() );
        // Only one dot is allowed: "12.5" stays "12.5", while "12" becomes "12." and "0" becomes
        // "0.".
        if ( !sequence.contains(".") ) sequence += ".";
        textAmount.setText( sequence );
    }

    /**
     * Method that send the request to the back to handle a current withdrawl
     */
    private void userWantToWidthdrawMoney(){
        // The raw text is kept for the dialog message so the user sees exactly what they typed,
        // while realAmount drives the comparisons and the amount that is sent.
        final String amount = String.valueOf( textAmount.getText() );
        final float realAmount = Float.valueOf(amount);
        // The minimum is checked before the balance. With a minimum of 25 and a balance of 30,
        // typing 20 gives the too-low error, 40 gives insufficient funds, and 25 through 30 reach
        // the confirmation dialog. The comparison is inclusive on both ends.
        if( realAmount >= minimumWithdrawlAccepted ){
            if( realAmount <= currentBalance ){
                NavigationManager.showError(
                        this,
                        AppCore.translationAPI.replace("Withdraw Money"),
                        AppCore.translationAPI.replace("You're about to withdraw:") + "\nUS$ " + amount + "\n\n" + AppCore.translationAPI.replace("Continue?"),
                        AppCore.translationAPI.replace("YES"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When the typed amount equals the whole balance, 0.01 is taken
                                // off before sending: a balance of 120.0 with 120 typed sends
                                // 119.99. Any smaller amount is sent unchanged.
                                float finalAmount = realAmount == currentBalance?realAmount - 0.01f:realAmount;
                                callAPIWithdrawal(finalAmount);
                            }
                        },
                        AppCore.translationAPI.replace("NO"),
                        null
                );
            } else {
                // Display ERROR because current balance
                NavigationManager.showError(
                        this,
                        AppCore.translationAPI.replace("Insufficient fund"),
                        AppCore.translationAPI.replace("Your withdraw amount is excedding your current balance fund.")
                );
            }
        } else {
            // Display ERROR because of minimum amount
            NavigationManager.showError(
                    this,
                    AppCore.translationAPI.replace("Payement too low"),
                    AppCore.translationAPI.replace("Your withdraw amount should be at least US$ " + String.valueOf(minimumWithdrawlAccepted) + ".")
            );
        }
    }
    /**
     * Builds the cloud call parameters. "influencer" is added only when influencer info is loaded,
     * and "amount" only when it is positive, so the map can reach the backend without either key.
     */
    private void callAPIWithdrawal(final float amount){
        HashMap<String, Object> params = new HashMap<>();
        if(AppCore.influencerInfos != null){
            params.put("influencer", AppCore.influencerInfos.getObjectId());
        }
        if( amount > 0 ){
            Log.d(TAG, "callAPIWithdrawal() :: amount = " + String.valueOf(amount));
            params.put("amount", amount);
        }
        // The loading screen is shown before the asynchronous call, and the callback hides it
        // first on both the success and error paths, so it is never left up after a reply.
        showLoadingScreen();
        ParseCloud.callFunctionInBackground("askPayment", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object o, ParseException e) {

                hideLoadingScreen();
                // A missing exception counts as success even when the returned object is null;
                // both cases only differ in the log line and then show the confirmation.
                if (e == null) {
                    if (o != null) {
                        Log.d(TAG, "callAPIWithdrawal() :: askPayment SUCCESS !");
                    } else {
                        Log.d(TAG, "callAPIWithdrawal() :: askPayment OK but OBJECT NULL");
                    }
                    amountWithdrawlConfirmed();
                } else {
                    Log.d(TAG, "callAPIWithdrawal() :: askPayment ERROR " + String.valueOf(e.getCode()) + " = " + e.getLocalizedMessage());
                    // The error dialog includes the Parse error code but not the message, and the
                    // body text is not passed through the translation API.
                    NavigationManager.showError(
                            WidthdrawActivity.this,
                            AppCore.translationAPI.replace("Payement error"),
                            "An error (" + String.valueOf(e.getCode()) + ") occured while trying to process your payement.\nPlease try again later or contact the support if the problem persists."
                    );
                }
            }
        });
    }

    /**
     * Method that handles a positive response of the backend
     */
    private void amountWithdrawlConfirmed(){
        // Tapping OK calls onBackPressed, which closes this screen with the slide transition once
        // the request is accepted.
        NavigationManager.showError(
            this,
            AppCore.translationAPI.replace("Payment Confirmed"),
            AppCore.translationAPI.replace("Your payement request has been confirmed and is now pending.\n" +
                    "We kindly advice that it can take a few days before receiving the money on your bank account.\n" +
                    "If you encounter any problems with your transaction, please contact the support."),
            "OK",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            }
        );
    }

}
