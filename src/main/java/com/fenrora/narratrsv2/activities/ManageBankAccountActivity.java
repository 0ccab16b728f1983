/*
 * Shows and edits the bank details of the signed-in influencer, then saves them to Parse. onCreate
 * sets up the themed title bar and finds seven input fields. It then prefills them from two shared
 * objects in AppCore: influencerInfos supplies the default name and phone, and
 * influencerBankAccount overrides those and fills the bank fields. On save, checkInformations
 * requires every field to be non-empty before saveUserInfos copies the text into
 * AppCore.influencerBankAccount. It creates that object first if it is absent, then calls
 * saveInBackground. After a successful save, a dialog sends the user back with onBackPressed.
 */
package com.fenrora.narratrsv2.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.InfluencerBankAccount;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

public class ManageBankAccountActivity extends SuperActivity {
    private static final String TAG = "BankAccountActivity";
    /**
     * A color resource id, not a color value. It is resolved with getColor for the title text and
     * passed to changeStatusBarColor, so both use the same theme.
     */
    private static final int colorTheme = R.color.blue_dark;

    private ImageButton buttonBack = null;
    private TextView textTitle = null;

    private TextInputLayout inputLayoutFullName = null;
    private TextInputLayout inputLayoutId = null;
    private TextInputLayout inputLayoutPhoneNumber = null;
    private TextInputLayout inputLayoutAccountNumber = null;
    private TextInputLayout inputLayoutBankName = null;
    private TextInputLayout inputLayoutBankAddress = null;
    private TextInputLayout inputLayoutBankCode = null;

    private TextInputEditText inputTextFullName = null;
    private TextInputEditText inputTextId = null;
    private TextInputEditText inputTextPhoneNumber = null;
    private TextInputEditText inputTextAccountNumber = null;
    private TextInputEditText inputTextBankName = null;
    private TextInputEditText inputTextBankAddress = null;
    private TextInputEditText inputTextBankCode = null;

    private Button buttonSave = null;


///////////////////////////////////////////// ACTIVITY LIFE CYCLE /////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_bank_account);
        // Actionbar
        textTitle = (TextView)findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = (ImageButton) findViewById(R.id.nav_bar_inside_button_back);
        // The title key is passed through translationAPI.replace, like every dialog string on this
        // screen.
        textTitle.setText(AppCore.translationAPI.replace("BANK INFORMATIONS"));
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        inputLayoutFullName = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_holder_name);
        inputLayoutId = (TextInputLayout) findViewById(R.id.manage_bank_account_input_layout_id_card);
        inputLayoutPhoneNumber = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_phone_number);
        inputLayoutAccountNumber = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_number);
        inputLayoutBankName = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_bank_name);
        inputLayoutBankAddress = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_bank_address);
        inputLayoutBankCode = (TextInputLayout)findViewById(R.id.manage_bank_account_input_layout_bank_code);

        inputTextId = (TextInputEditText) findViewById(R.id.manage_bank_account_input_text_id_card);
        inputTextFullName = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_holder_name);
        inputTextPhoneNumber = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_phone_number);
        inputTextAccountNumber = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_number);
        inputTextBankName = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_bank_name);
        inputTextBankAddress = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_bank_address);
        inputTextBankCode = (TextInputEditText)findViewById(R.id.manage_bank_account_input_text_bank_code);

        buttonSave = (Button)findViewById(R.id.manage_bank_account_button_save_changes);
        PushDownAnim.setPushDownAnimTo(buttonSave).setScale(0.975f).setOnClickListener(new OnButtonSaveClickListener());
        PushDownAnim.setPushDownAnimTo(buttonBack).setScale(0.9f).setOnClickListener(new OnButtonBackClickListener());

        // Runs after all input fields are bound, because it writes into them without null checks.
        setupBankInfosUser();
    } // onCreate()

///////////////////////////////////////////// ACTIVITY LIFE CYCLE /////////////////////////////////////////////
    private void setupBankInfosUser() {
        // Phone and name start empty and are always written to their fields at the end. With no
        // stored data the fields are set to empty text.
        String phone = "";
        String name = "";
        if(AppCore.influencerInfos != null) {
            if(AppCore.influencerInfos.getPhone() != null && AppCore.influencerInfos.getPhone().trim().length()>0) {
                phone = String.valueOf(AppCore.influencerInfos.getPhone());
            }
            if(AppCore.influencerInfos.getFirstName() != null && AppCore.influencerInfos.getFirstName().trim().length()>0) {
                // A space is appended only after a present first name. For example, first "X" with
                // last "Y" gives "X Y", first only gives "X ", and last only gives "Y".
                name = AppCore.influencerInfos.getFirstName() + " ";
            }
            if(AppCore.influencerInfos.getLastName() != null && AppCore.influencerInfos.getLastName().trim().length()>0) {
                name = name+ AppCore.influencerInfos.getLastName();
            }
        }
        if(AppCore.influencerBankAccount !=null) {
            if(AppCore.influencerBankAccount.getAccountNumber() != null && AppCore.influencerBankAccount.getAccountNumber().trim().length()>0) {
                inputTextAccountNumber.setText(String.valueOf(AppCore.influencerBankAccount.getAccountNumber()));
            }
            if(AppCore.influencerBankAccount.getBandAddress() != null && AppCore.influencerBankAccount.getBandAddress().trim().length()>0) {
                inputTextBankAddress.setText(String.valueOf(AppCore.influencerBankAccount.getBandAddress()));
            }
            if(AppCore.influencerBankAccount.getBankName() != null && AppCore.influencerBankAccount.getBankName().trim().length()>0) {
                inputTextBankName.setText(String.valueOf(AppCore.influencerBankAccount.getBankName()));
            }
            // Branch code and swift code both fill the single bank code field. When both are
            // present, the swift code, written second, is what shows.
            if(AppCore.influencerBankAccount.getBranchCode() != null && AppCore.influencerBankAccount.getBranchCode().trim().length()>0) {
                inputTextBankCode.setText(String.valueOf(AppCore.influencerBankAccount.getBranchCode()));
            }
            if(AppCore.influencerBankAccount.getSwiftCode() != null && AppCore.influencerBankAccount.getSwiftCode().trim().length()>0) {
                inputTextBankCode.setText(String.valueOf(AppCore.influencerBankAccount.getSwiftCode()));
            }
            if(AppCore.influencerBankAccount.getIdentificationNumber() != null && AppCore.influencerBankAccount.getIdentificationNumber().trim().length()>0) {
                inputTextId.setText(String.valueOf(AppCore.influencerBankAccount.getIdentificationNumber()));
            }
            // A stored beneficiary name or contact number replaces the name or phone built from
            // the influencer profile above.
            if(AppCore.influencerBankAccount.getBeneficiaryName() != null && AppCore.influencerBankAccount.getBeneficiaryName().trim().length()>0) {
                name = String.valueOf(AppCore.influencerBankAccount.getBeneficiaryName());
            }
            if(AppCore.influencerBankAccount.getContactNumber() != null && AppCore.influencerBankAccount.getContactNumber().trim().length()>0) {
                phone = String.valueOf(AppCore.influencerBankAccount.getContactNumber());
            }
        }
        inputTextPhoneNumber.setText(phone);
        inputTextFullName.setText(name);
    }

    private void checkInformations() {
        // Fields are checked in this order: holder name, ID, account number, bank address, bank
        // name, bank code, phone. The first empty one shows its translated error and stops;
        // saveUserInfos runs only when all are non-empty. Length is checked untrimmed, so
        // whitespace-only input passes.
        if(inputTextFullName != null && inputTextFullName.getText() != null && inputTextFullName.getText().length()>0) {
            if(inputTextId != null && inputTextId.getText() != null && inputTextId.getText().length()>0) {
                if(inputTextAccountNumber != null && inputTextAccountNumber.getText() != null && inputTextAccountNumber.getText().length()>0) {
                    if(inputTextBankAddress !=null && inputTextBankAddress.getText() != null && inputTextBankAddress.getText().length()>0) {
                        if(inputTextBankName != null && inputTextBankName.getText() != null && inputTextBankName.getText().length()>0) {
                            if(inputTextBankCode != null && inputTextBankCode.getText() != null && inputTextBankCode.getText().length()>0) {
                                if(inputTextPhoneNumber != null && inputTextPhoneNumber.getText() != null && inputTextPhoneNumber.getText().length()>0) {
                                    saveUserInfos();
                                } // phone number is OK
                                else {
                                    NavigationManager.showError(
                                            this,
                                            AppCore.translationAPI.replace("Phone Number Empty"),
                                            AppCore.translationAPI.replace("Please enter a valid Phone Number."));
                                }
                            } // bank Code is OK
                            else {
                                NavigationManager.showError(
                                        this,
                                        AppCore.translationAPI.replace("Bank Code Empty"),
                                        AppCore.translationAPI.replace("Please enter your Bank Code."));
                            }
                        } // bank name is OK
                        else {
                            NavigationManager.showError(
                                    this,
                                    AppCore.translationAPI.replace("Bank Name Empty"),
                                    AppCore.translationAPI.replace("Please enter your Bank Name."));
                        }
                    } // bank address is OK
                    else {
                        NavigationManager.showError(
                                this,
                                AppCore.translationAPI.replace("Bank Address Empty"),
                                AppCore.translationAPI.replace("Please enter your Bank Address."));
                    }
                } // account number is OK
                else {
                    NavigationManager.showError(
                            this,
                            AppCore.translationAPI.replace("Account Number Empty"),
                            AppCore.translationAPI.replace("Please enter your Account Number."));
                }
            } // ID is OK
            else {
                NavigationManager.showError(
                        this,
                        AppCore.translationAPI.replace("ID Empty"),
                        AppCore.translationAPI.replace("Please enter your ID Number."));
            }
        } // Full Name is OK
        else {
            NavigationManager.showError(
                    this,
                    AppCore.translationAPI.replace("Holder's Name Empty"),
                    AppCore.translationAPI.replace("Please enter the holder name of the account."));
        }
    } // checkInformations()

    private void saveUserInfos() {
        // Without a current Parse user or influencer profile, nothing is saved and no message is
        // shown.
        if(ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null) {
            // A new account object is stored in AppCore, so other screens reading
            // AppCore.influencerBankAccount see the same instance that is being saved.
            if(AppCore.influencerBankAccount == null) {
                AppCore.influencerBankAccount = new InfluencerBankAccount();
            }
            AppCore.influencerBankAccount.setInfluencer(AppCore.influencerInfos);
            // The one bank code field is written to both branch code and swift code, so after
            // saving they always hold the same text.
            AppCore.influencerBankAccount.setBranchCode(String.valueOf(inputTextBankCode.getText()));
            AppCore.influencerBankAccount.setSwiftCode(String.valueOf(inputTextBankCode.getText()));
            AppCore.influencerBankAccount.setBeneficiaryName(String.valueOf(inputTextFullName.getText()));
            AppCore.influencerBankAccount.setIdentificationNumber(String.valueOf(inputTextId.getText()));
            AppCore.influencerBankAccount.setAccountNumber(String.valueOf(inputTextAccountNumber.getText()));
            AppCore.influencerBankAccount.setBankName(String.valueOf(inputTextBankName.getText()));
            AppCore.influencerBankAccount.setBandAddress(String.valueOf(inputTextBankAddress.getText()));
            AppCore.influencerBankAccount.setContactNumber(String.valueOf(inputTextPhoneNumber.getText()));
            showLoadingScreen();
            // The loading screen is hidden first in the callback, whether or not the save failed.
            // A null ParseException means the save succeeded.
            AppCore.influencerBankAccount.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    hideLoadingScreen();
                    if(e == null) {
                        // The success message goes through showError with an "OK" button. Its
                        // listener calls onBackPressed to leave the screen once the user dismisses
                        // it.
                        NavigationManager.showError(
                                ManageBankAccountActivity.this,
                                AppCore.translationAPI.replace("Bank Informations saved"),
                                AppCore.translationAPI.replace("Your bank informations has been updated successully. You will be redirected to your account."),
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onBackPressed();
                                    }
                                });
                    } else {
                        // On failure the screen stays open and the entered values remain in the
                        // fields and in AppCore.influencerBankAccount, so the user can try saving
                        // again.
                        NavigationManager.showError(
                                ManageBankAccountActivity.this,
                                AppCore.translationAPI.replace("Error"),
                                AppCore.translationAPI.replace("An error occurred while trying to update your bank informations.\nPlease try again later"));
                    }
                } // done()
            });
        } // the current user is not null
    } // saveUserInfos()

    /**
     * Saving always goes through checkInformations, so an empty field never reaches saveUserInfos
     * from this button.
     */
    private class OnButtonSaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            checkInformations();
        }
    }
}
