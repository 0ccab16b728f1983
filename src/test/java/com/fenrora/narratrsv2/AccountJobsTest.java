/*
 * Drives a signed-in influencer's account screens end to end under Robolectric. Each test signs in
 * a new account through Backend, passing extra influencer fields as a JSON fragment. It then
 * reaches a screen through Home's account tab or its drawer, fills views, clicks, and waits for
 * named dialogs. Finally it reads the stored rows back from the server to check what was saved.
 * The helpers at the end share the navigation, view lookups, dialog button clicks and main-looper
 * idling, and several waits read AppCore's static influencer and country data.
 */
package com.fenrora.narratrsv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenrora.narratrsv2.activities.AccountActivity;
import com.fenrora.narratrsv2.activities.AddReceiptActivity;
import com.fenrora.narratrsv2.activities.AddressNewActivity;
import com.fenrora.narratrsv2.activities.AddressesActivity;
import com.fenrora.narratrsv2.activities.HomeActivity;
import com.fenrora.narratrsv2.activities.ManageBankAccountActivity;
import com.fenrora.narratrsv2.activities.MyBankInfosActivity;
import com.fenrora.narratrsv2.activities.MyBillsActivity;
import com.fenrora.narratrsv2.activities.MyReferralCodeActivity;
import com.fenrora.narratrsv2.activities.ProfileActivity;
import com.fenrora.narratrsv2.activities.ProfileNewActivity;
import com.fenrora.narratrsv2.activities.WalletActivity;
import com.fenrora.narratrsv2.activities.WidthdrawActivity;
import com.fenrora.narratrsv2.core.AppCore;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * J22-J28: the account jobs of a signed-in influencer, from the Home account tab and from the
 * drawer's older AccountActivity, against the local Parse Server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // ---- J22 profile ----

    @Test
    public void profileNewShowsAndSavesTheProfile() throws Exception {
        // The extra fragment gives the influencer a phone number, which the profile must show next
        // to the stored names and the account's email.
        Backend.Account a = Backend.signedIn("\"phone\":\"0912345678\"");
        Activity profile = fromAccountTab(R.id.account_my_profile_button);
        assertEquals(ProfileNewActivity.class, profile.getClass());
        assertTrue(Screens.texts(profile).containsAll(List.of("Ann", "Lee", "0912345678", a.email)));

        // field() returns the EditText inside the TextInputLayout, so setText types into the input
        // itself.
        field(profile, R.id.my_profile_input_layout_name).setText("Anna");
        Screens.click(profile, R.id.my_profile_button_gender_female);
        Screens.click(profile, R.id.my_profile_input_button_date_of_birth);
        // The date button opens a DatePickerDialog, taken as the latest dialog shown. Its month
        // argument is zero-based, so 4 is May and the saved text is expected as 15/5/1990.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A typed country name can only be resolved once AppCore holds the country list, so the
        // test waits for it before entering Malaysia.
        Screens.waitFor(() -> AppCore.countriesNew != null, "the countries");
        field(profile, R.id.my_profile_input_layout_country).setText("Malaysia");
        Screens.click(profile, R.id.my_profile_button_save_infos);

        // The save button's own label turning to Success marks the end of the save here, rather
        // than a dialog.
        Screens.waitFor(() -> "Success".equals(text(profile, R.id.my_profile_button_save_infos)), "the save");
        // Half a second of looper time lets the screen's delayed close run, which isFinishing then
        // observes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(profile.isFinishing());
        JSONObject saved = Backend.get("influencers", a.influencerId);
        assertEquals("Anna", saved.getString("firstName"));
        assertEquals("Female", saved.getString("gender"));
        assertEquals("15/5/1990", saved.getString("dateBirthText"));
        // Only the prefix is checked because the stored instant may shift a day with the time zone
        // used to build it, so both the 14th and the 15th pass.
        assertTrue(saved.getJSONObject("dateBirth").getString("iso").startsWith("1990-05-1"));
        // The name Malaysia is stored as the code MY and as a pointer to the ProxyCountry row with
        // that code.
        assertEquals("MY", saved.getString("country"));
        assertEquals(countryId("MY"), saved.getJSONObject("countryObject").getString("objectId"));
    }

    @Test
    public void profileNewChecksItsFields() {
        // The influencer starts with a country pointer to the TW row, which the profile is
        // expected to show as Taiwan and lock.
        Backend.signedIn("\"phone\":\"0912345678\",\"countryObject\":" + Backend.pointer("ProxyCountry", countryId("TW")));
        Activity profile = fromAccountTab(R.id.account_my_profile_button);
        assertEquals("Taiwan", field(profile, R.id.my_profile_input_layout_country).getText().toString());
        // With a country already set, the lock button answers with a dialog instead of allowing a
        // change.
        Screens.click(profile, R.id.my_profile_input_button_country_locked);
        Screens.waitForDialog("Country Locked");

        // A single space is expected to be rejected like an empty first name.
        field(profile, R.id.my_profile_input_layout_name).setText(" ");
        Screens.click(profile, R.id.my_profile_button_save_infos);
        Screens.waitForDialog("First name missing");

        // With a name present, the next check in order is the birth date, which this account never
        // had.
        field(profile, R.id.my_profile_input_layout_name).setText("Ann");
        Screens.click(profile, R.id.my_profile_button_save_infos);
        Screens.waitForDialog("Birth date missing");
    }

    @Test
    public void olderProfileChecksAndSavesTheProfile() throws Exception {
        // The stored country PH and gender Female are what the older profile shows first.
        Backend.Account a = Backend.signedIn("\"phone\":\"0912345678\",\"country\":\"PH\",\"gender\":\"Female\"");
        Activity profile = openFrom(fromDrawerAccount(), R.id.account_my_profile_button);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals("Philippines", text(profile, R.id.my_profile_input_text_country));
        // With country PH, the PayPal button answers with the Taiwan only dialog.
        Screens.click(profile, R.id.my_profile_button_paypal_disable);
        Screens.waitForDialog("Taiwan only");

        // The checks run in a fixed order: an empty name first, then an Instagram name with an @
        // prefix, each stopping the save with its own dialog.
        setText(profile, R.id.my_profile_input_text_name, "");
        Screens.click(profile, R.id.my_profile_button_save_changes);
        Screens.waitForDialog("Name Empty");
        setText(profile, R.id.my_profile_input_text_name, "Anna");
        setText(profile, R.id.my_profile_input_text_instagram_username, "@anna");
        Screens.click(profile, R.id.my_profile_button_save_changes);
        Screens.waitForDialog("Instagram Invalid");

        setText(profile, R.id.my_profile_input_text_instagram_username, "anna.lee");
        // This screen takes the date as month/day/year text, unlike the picker on the newer
        // profile.
        setText(profile, R.id.my_profile_input_text_date_of_birth, "05/15/1990");
        // select() picks the spinner item whose text equals Taiwan, and the saved country is
        // expected as TW.
        select(profile, R.id.my_profile_spinner_countries, "Taiwan");
        profile.findViewById(R.id.my_profile_gender_male).performClick(); // the stored Female is checked until then
        Screens.click(profile, R.id.my_profile_button_save_changes);
        Screens.waitForDialog("Informations saved");

        JSONObject saved = Backend.get("influencers", a.influencerId);
        assertEquals("Anna", saved.getString("firstName"));
        assertEquals("Male", saved.getString("gender"));
        assertEquals("anna.lee", saved.getString("instagramUserName"));
        assertEquals("TW", saved.getString("country"));
        assertTrue(saved.getJSONObject("dateBirth").getString("iso").startsWith("1990-05-1"));
    }

    // ---- J23 picture ----

    @Test
    public void pickedPictureBecomesTheProfilePicture() throws Exception {
        // An empty fragment signs in with no extra influencer fields.
        Backend.Account a = Backend.signedIn("");
        HomeActivity home = home();
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        // 1200 by 900 is the size the fake URI decodes to, so the stored width and height must
        // echo it.
        JSONObject media = pickPicture(home, R.id.account_img_profile, a, null, 1200, 900);
        assertEquals(1200, media.getInt("width"));
        assertEquals(900, media.getInt("height"));
        assertEquals("image/jpeg", media.getString("type"));
        assertTrue(media.getInt("size") > 0);
        // Each of the five stored renditions must point to a file on the local server; the loop
        // passes the field name as the failure message.
        for (String size : new String[] {"mediaFile", "mediaMini", "mediaThumb", "mediaMedium", "mediaLarge"}) {
            assertTrue(size, media.getJSONObject(size).getString("url").startsWith(Backend.SERVER));
        }

        // The older account screen from the drawer does the same.
        Activity account = fromDrawerAccount();
        // Passing the first media's id makes pickPicture wait for a different picture, so the
        // first upload cannot satisfy the second wait. The new picture is 600 by 800, hence the
        // height check.
        JSONObject other = pickPicture(account, R.id.account_img_profile, a, media.getString("objectId"), 600, 800);
        assertEquals(800, other.getInt("height"));
    }

    /** Taps the avatar, picks "Open Gallery", hands back a picture: the Symbyoz_Media then set on the influencer. */
    private static JSONObject pickPicture(Activity screen, int avatarId, Backend.Account a, String previousMedia, int width, int height) throws Exception {
        Screens.click(screen, avatarId);
        // Item 0 of the avatar's choice dialog is clicked, and idling the looper lets that click
        // start the chooser.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen must start the gallery as an ACTION_CHOOSER for a result, which is then
        // answered directly with the fake URI.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture(width, height)));
        Screens.waitFor(() -> {
            JSONObject picture = Backend.get("influencers", a.influencerId).optJSONObject("picture");
            // On the first pick previousMedia is null, and String.equals(null) is false, so any
            // picture on the influencer ends the wait.
            return picture != null && !picture.optString("objectId").equals(previousMedia);
        }, "the picture on the influencer");
        // The influencer's picture field is a pointer; its objectId loads the full Symbyoz_Media
        // row.
        return Backend.get("Symbyoz_Media", Backend.get("influencers", a.influencerId).getJSONObject("picture").getString("objectId"));
    }

    // ---- J24 address ----

    @Test
    public void addressNewChecksAndSavesTheAddress() throws Exception {
        Backend.Account a = Backend.signedIn("");
        Activity address = fromAccountTab(R.id.account_my_address_button);
        assertEquals(AddressNewActivity.class, address.getClass());
        // Saving the empty form reports the address first. Once street and city are filled, postal
        // code and then country are each reported in turn.
        Screens.click(address, R.id.address_button_save_changes);
        Screens.waitForDialog("Address Empty");
        field(address, R.id.address_text_input_layout_postal_address).setText("12 Main Street");
        field(address, R.id.address_text_input_layout_city).setText("Taipei");
        Screens.click(address, R.id.address_button_save_changes);
        Screens.waitForDialog("Postal Code Empty");
        field(address, R.id.address_text_input_layout_postal_code).setText("100");
        Screens.click(address, R.id.address_button_save_changes);
        Screens.waitForDialog("Country Empty");
        field(address, R.id.address_text_input_layout_country).setText("Taiwan");
        Screens.click(address, R.id.address_button_save_changes);
        Screens.waitForDialog("Informations saved");

        // savedAddress follows the influencer's address pointer to the stored row.
        JSONObject row = savedAddress(a);
        assertEquals("12 Main Street", row.getString("street"));
        assertEquals("Taipei", row.getString("city"));
        assertEquals("100", row.getString("postalCode"));
        assertEquals("Taiwan", row.getString("country"));
        // Typed as a country name, Taiwan is stored both as text and as a pointer to the TW
        // ProxyCountry row.
        assertEquals(countryId("TW"), row.getJSONObject("countryObject").getString("objectId"));
    }

    @Test
    public void olderAddressesChecksAndSavesTheAddress() throws Exception {
        Backend.Account a = Backend.signedIn("");
        Activity address = openFrom(fromDrawerAccount(), R.id.account_my_address_button);
        assertEquals(AddressesActivity.class, address.getClass());
        // Street and city are filled first, so the first failing check here is the postal code,
        // then the country.
        setText(address, R.id.my_address_input_text_informations, "3 Jalan Ampang");
        setText(address, R.id.my_address_input_text_city, "Kuala Lumpur");
        Screens.click(address, R.id.my_address_button_save_changes);
        Screens.waitForDialog("Postal Code Empty");
        setText(address, R.id.my_address_input_text_postal_code, "50450");
        Screens.click(address, R.id.my_address_button_save_changes);
        Screens.waitForDialog("Country Empty");
        // The older screen takes its country from a spinner and stores the name Malaysia.
        select(address, R.id.my_address_spinner_countries, "Malaysia");
        Screens.click(address, R.id.my_address_button_save_changes);
        Screens.waitForDialog("Informations saved");

        JSONObject row = savedAddress(a);
        assertEquals("3 Jalan Ampang", row.getString("street"));
        assertEquals("Kuala Lumpur", row.getString("city"));
        assertEquals("50450", row.getString("postalCode"));
        assertEquals("Malaysia", row.getString("country"));
    }

    // ---- J25 bank account ----

    @Test
    public void bankInfosChecksAndSavesTheAccount() throws Exception {
        Backend.Account a = Backend.signedIn("\"phone\":\"0912345678\"");
        Activity bank = fromAccountTab(R.id.account_my_bank_infos_button);
        assertEquals(MyBankInfosActivity.class, bank.getClass());
        // The bank screen is expected to prefill the holder from the influencer's first and last
        // names.
        assertEquals("Ann Lee", field(bank, R.id.bank_infos_text_input_layout_account_holder).getText().toString());
        // Without input, the first failing check is the ID card. After the other fields are
        // filled, the bank code is still missing.
        Screens.click(bank, R.id.bank_infos_button_save_changes);
        Screens.waitForDialog("ID Empty");
        field(bank, R.id.bank_infos_text_input_layout_id_card).setText("A123456789");
        field(bank, R.id.bank_infos_text_input_layout_account_number).setText("0001-222");
        field(bank, R.id.bank_infos_text_input_layout_bank_address).setText("1 Bank Road");
        field(bank, R.id.bank_infos_text_input_layout_bank_name).setText("Bank of Taiwan");
        Screens.click(bank, R.id.bank_infos_button_save_changes);
        Screens.waitForDialog("Bank Code Empty");
        field(bank, R.id.bank_infos_text_input_layout_bank_code).setText("BKTWTWTP");
        Screens.click(bank, R.id.bank_infos_button_save_changes);
        Screens.waitForDialog("Bank Informations saved");

        // bankAccount asserts exactly one InfluencerBankAccount row, so the save must create one
        // row, not duplicates.
        JSONObject row = bankAccount(a);
        assertEquals("Ann Lee", row.getString("beneficiaryName"));
        assertEquals("A123456789", row.getString("identificationNumber"));
        assertEquals("0001-222", row.getString("accountNumber"));
        assertEquals("Bank of Taiwan", row.getString("bankName"));
        // bandAddress is the field name the row stores the bank address under.
        assertEquals("1 Bank Road", row.getString("bandAddress"));
        assertEquals("BKTWTWTP", row.getString("swiftCode"));
        // The contact number is the phone given at sign-in; it is not typed on this screen.
        assertEquals("0912345678", row.getString("contactNumber"));
    }

    @Test
    public void olderBankAccountChecksAndSavesTheAccount() throws Exception {
        Backend.Account a = Backend.signedIn("\"country\":\"TW\"");
        // The older bank screen is reached from the older profile, which is itself opened from the
        // drawer's account screen.
        Activity profile = openFrom(fromDrawerAccount(), R.id.account_my_profile_button);
        Activity bank = openFrom(profile, R.id.my_profile_button_manage_bank_account);
        assertEquals(ManageBankAccountActivity.class, bank.getClass());
        // Clearing the holder name makes it the first failing check. After all bank fields are
        // set, the phone number is the next one missing.
        setText(bank, R.id.manage_bank_account_input_text_holder_name, "");
        Screens.click(bank, R.id.manage_bank_account_button_save_changes);
        Screens.waitForDialog("Holder's Name Empty");
        setText(bank, R.id.manage_bank_account_input_text_holder_name, "Ann Lee");
        setText(bank, R.id.manage_bank_account_input_text_id_card, "A123456789");
        setText(bank, R.id.manage_bank_account_input_text_number, "0001-333");
        setText(bank, R.id.manage_bank_account_input_text_bank_address, "1 Bank Road");
        setText(bank, R.id.manage_bank_account_input_text_bank_name, "Bank of Taiwan");
        setText(bank, R.id.manage_bank_account_input_text_bank_code, "004");
        Screens.click(bank, R.id.manage_bank_account_button_save_changes);
        Screens.waitForDialog("Phone Number Empty");
        setText(bank, R.id.manage_bank_account_input_text_phone_number, "0987654321");
        Screens.click(bank, R.id.manage_bank_account_button_save_changes);
        Screens.waitForDialog("Bank Informations saved");

        JSONObject row = bankAccount(a);
        assertEquals("0001-333", row.getString("accountNumber"));
        // The bank code typed here is stored as branchCode, while the newer screen stores its code
        // as swiftCode.
        assertEquals("004", row.getString("branchCode"));
        assertEquals("0987654321", row.getString("contactNumber"));
    }

    // ---- J26 wallet and withdrawal ----

    @Test
    public void walletShowsTheBalanceAndAWithdrawalIsAsked() throws Exception {
        // Country, birth date and address are set up front so the wallet's profile checks before a
        // withdrawal all pass. The address is a new row linked by pointer.
        Backend.Account a = Backend.signedIn("\"country\":\"TW\",\"dateBirth\":{\"__type\":\"Date\",\"iso\":\"1990-05-15T00:00:00.000Z\"},"
                + "\"address\":" + Backend.pointer("address", Backend.create("address", "{\"street\":\"1 Road\",\"city\":\"Taipei\"}")));
        // One gain of 150 is dated 740 days back, just over two years, which the history should
        // show as 2 years ago.
        String gain = Backend.create("walletHistory", "{\"name\":\"Campaign " + Backend.RUN + "\",\"paymentStatus\":\"gain\",\"amount\":150,"
                + "\"date\":{\"__type\":\"Date\",\"iso\":\"" + java.time.Instant.now().minus(java.time.Duration.ofDays(740)) + "\"}}");
        // Balance 120 agrees with 150 gained minus 30 withdrawn and nothing pending.
        String walletId = Backend.create("wallet", "{\"influencer\":" + Backend.pointer("influencers", a.influencerId)
                + ",\"balance\":120,\"totalGain\":150,\"totalWithdrawal\":30,\"totalPending\":0,\"walletHistory\":["
                + Backend.pointer("walletHistory", gain) + "]}");

        HomeActivity home = home();
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        Screens.click(home, R.id.account_my_wallet_button);
        // start() keeps the ActivityController, so the wallet can later be paused and resumed to
        // reload.
        ActivityController<?> walletScreen = start(home, 200);
        Activity wallet = walletScreen.get();
        assertEquals(WalletActivity.class, wallet.getClass());
        // The balance arrives from the server, so the test waits for 120.0 before reading the
        // totals.
        Screens.waitFor(() -> "120.0".equals(text(wallet, R.id.wallet_text_balance)), "the balance");
        assertEquals("US$ 150.0", text(wallet, R.id.wallet_text_total_earnings));
        assertEquals("US$ 30.0", text(wallet, R.id.wallet_text_total_widthdrawls));
        assertEquals("US$ 0", text(wallet, R.id.wallet_text_total_pending_amount));
        Screens.waitFor(() -> Screens.texts(wallet).contains("+ US$ 150"), "the gain in the history");
        assertTrue(Screens.texts(wallet).contains("Campaign " + Backend.RUN));
        assertTrue(Screens.texts(wallet).contains("2 years ago"));

        Screens.click(wallet, R.id.wallet_button_withdraw);
        Activity withdraw = nextWhenStarted(wallet);
        assertEquals(WidthdrawActivity.class, withdraw.getClass());
        assertEquals("120.0", text(withdraw, R.id.widthdraw_text_remaining_balance_amount));
        // Keys 4 then 0 type the amount 40.
        type(withdraw, R.id.widthdraw_button_4, R.id.widthdraw_button_0);
        Screens.click(withdraw, R.id.widthdraw_button_confirm);
        // Confirm first asks in a Withdraw Money dialog, and that dialog's positive button sends
        // the request.
        Screens.waitForDialog("Withdraw Money");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForDialog("Payment Confirmed");

        JSONObject stored = Backend.get("wallet", walletId);
        // The server moves the 40 from balance to pending: 120 − 40 = 80 and 0 + 40 = 40.
        assertEquals(80, stored.getDouble("balance"), 0.001);
        assertEquals(40, stored.getDouble("totalPending"), 0.001);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button of Payment Confirmed closes the withdraw screen.
        assertTrue(withdraw.isFinishing());

        // Cycling the wallet through pause and resume makes it show the stored wallet again, which
        // the waits below depend on.
        walletScreen.pause().resume().postResume();
        Screens.waitFor(() -> "80.0".equals(text(wallet, R.id.wallet_text_balance)), "the balance after the withdrawal");
        assertEquals("US$ 40.0", text(wallet, R.id.wallet_text_total_pending_amount));
        Screens.waitFor(() -> Screens.texts(wallet).contains("US$ 40"), "the withdrawal in the history");
    }

    @Test
    public void withdrawalChecksProfileMinimumAndBalance() throws Exception {
        // This account has a country but no birth date and no address, so each withdrawal check
        // can be met one at a time.
        Backend.Account a = Backend.signedIn("\"country\":\"MY\"");
        // A balance of 30 lies between the 25 minimum and the 40 tried below.
        String walletId = Backend.create("wallet", "{\"influencer\":" + Backend.pointer("influencers", a.influencerId)
                + ",\"balance\":30,\"totalGain\":30,\"totalWithdrawal\":0,\"totalPending\":0,\"walletHistory\":[]}");
        Activity wallet = fromAccountTab(R.id.account_my_wallet_button);
        Screens.waitFor(() -> "30.0".equals(text(wallet, R.id.wallet_text_balance)), "the balance");

        Screens.click(wallet, R.id.wallet_button_withdraw);
        Screens.waitForDialog("Birthdate Missing");
        // A birth date ten years back is expected to fail the age check with Too Young.
        updateInfluencer(a, "{\"dateBirth\":{\"__type\":\"Date\",\"iso\":\"" + (java.time.Year.now().getValue() - 10) + "-01-01T00:00:00.000Z\"}}");
        Screens.click(wallet, R.id.wallet_button_withdraw);
        Screens.waitForDialog("Too Young");
        updateInfluencer(a, "{\"dateBirth\":{\"__type\":\"Date\",\"iso\":\"1990-01-01T00:00:00.000Z\"}}");
        Screens.click(wallet, R.id.wallet_button_withdraw);
        Screens.waitForDialog("Address Missing");
        // Each updateInfluencer also refreshes the app's copy; without that, the next click would
        // still see the old profile.
        updateInfluencer(a, "{\"address\":" + Backend.pointer("address", Backend.create("address", "{\"street\":\"1 Road\",\"city\":\"Ipoh\"}")) + "}");
        Screens.click(wallet, R.id.wallet_button_withdraw);
        Activity withdraw = nextWhenStarted(wallet);

        // 20 is under the US$ 25 minimum.
        type(withdraw, R.id.widthdraw_button_2, R.id.widthdraw_button_0);
        Screens.click(withdraw, R.id.widthdraw_button_confirm);
        Screens.waitForDialog("Payement too low");
        assertTrue(Screens.dialogTexts().contains("Your withdraw amount should be at least US$ 25."));
        // Two deletes clear 20, then 4 and 0 type 40, which is more than the balance of 30.
        type(withdraw, R.id.widthdraw_button_delete, R.id.widthdraw_button_delete, R.id.widthdraw_button_4, R.id.widthdraw_button_0);
        Screens.click(withdraw, R.id.widthdraw_button_confirm);
        Screens.waitForDialog("Insufficient fund");

        // The server refuses what its own wallet no longer holds.
        Backend.master("PUT", "/classes/wallet/" + walletId, "{\"balance\":5}");
        // After clearing again, 25 passes both the minimum and the app's balance of 30, while the
        // server now holds only 5.
        type(withdraw, R.id.widthdraw_button_delete, R.id.widthdraw_button_delete, R.id.widthdraw_button_2, R.id.widthdraw_button_5);
        Screens.click(withdraw, R.id.widthdraw_button_confirm);
        Screens.waitForDialog("Withdraw Money");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForDialog("Payement error");
        // The refused withdrawal leaves the server balance at 5.
        assertEquals(5, Backend.get("wallet", walletId).getDouble("balance"), 0.001);
    }

    // ---- J27 bills ----

    @Test
    public void billsAreListedAndABillIsSent() throws Exception {
        Backend.Account a = Backend.signedIn("");
        // The campaign is joined through a campaignInfluencers row, which the receipt screen reads
        // to fill its campaign field.
        String campaignId = Backend.create("campaign", "{\"name\":\"Tea " + Backend.RUN + "\",\"state\":\"Start\",\"isConfidential\":false,"
                + "\"hashtags\":[\"tea\"],\"followerMaxi\":100000}");
        Backend.create("campaignInfluencers", "{\"campaign\":" + Backend.pointer("campaign", campaignId)
                + ",\"influencer\":" + Backend.pointer("influencers", a.influencerId) + "}");
        // An existing bill of 12.5 must show in the list as US$ 12.5 beside the campaign name.
        Backend.create("InfluencerBill", "{\"campaign\":" + Backend.pointer("campaign", campaignId)
                + ",\"influencer\":" + Backend.pointer("influencers", a.influencerId) + ",\"amount\":12.5}");

        HomeActivity home = home();
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        Screens.click(home, R.id.account_my_bills_button);
        ActivityController<?> billsScreen = start(home, 200);
        Activity bills = billsScreen.get();
        assertEquals(MyBillsActivity.class, bills.getClass());
        Screens.waitFor(() -> Screens.texts(bills).contains("US$ 12.5"), "the bill in the list");
        assertTrue(Screens.texts(bills).contains("Tea " + Backend.RUN));

        Screens.click(bills, R.id.facture_listing_button_add_receipt);
        // Screens.next is given no delay here to take the receipt screen the button started.
        Activity receipt = Screens.next(bills, 0);
        assertEquals(AddReceiptActivity.class, receipt.getClass());
        // An empty amount fails first. With 25.5 typed and the joined campaign filled in, the
        // missing proof picture is the next check.
        Screens.click(receipt, R.id.facture_button_send);
        Screens.waitForDialog("Error Amount");
        setText(receipt, R.id.facture_edit_text_amount, "25.5");
        // The campaign field is filled from the server, so the test waits for the joined
        // campaign's name.
        Screens.waitFor(() -> ("Tea " + Backend.RUN).equals(text(receipt, R.id.facture_edit_text_content)), "the joined campaign");
        Screens.click(receipt, R.id.facture_button_send);
        Screens.waitForDialog("Proof Missing");

        Screens.click(receipt, R.id.facture_button_add_receipt);
        // This follows the same gallery path as pickPicture: item 0, then a chooser result
        // carrying a 600 by 800 fake picture.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(receipt).getNextStartedActivityForResult().intent;
        shadowOf(receipt).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture(600, 800)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The upload shows a fragment tagged loadingDialog, and its removal marks the end of the
        // upload before send can succeed.
        Screens.waitFor(() -> ((FragmentActivity) receipt).getSupportFragmentManager().findFragmentByTag("loadingDialog") == null,
                "the receipt upload");
        Screens.click(receipt, R.id.facture_button_send);
        Screens.waitForDialog("Upload Successful");

        // Exactly one bill with amount 25.5 must exist, linked to the joined campaign and carrying
        // an uploaded file.
        JSONArray sent = Backend.find("InfluencerBill", "{\"influencer\":" + Backend.pointer("influencers", a.influencerId) + ",\"amount\":25.5}");
        assertEquals(1, sent.length());
        assertEquals(campaignId, sent.getJSONObject(0).getJSONObject("campaign").getString("objectId"));
        assertTrue(sent.getJSONObject(0).getJSONObject("bill").getString("url").startsWith(Backend.SERVER));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Resuming the bills list reloads it, so the new bill appears.
        billsScreen.pause().resume();
        Screens.waitFor(() -> Screens.texts(bills).contains("US$ 25.5"), "the new bill in the list");
    }

    @Test
    public void billNeedsAJoinedCampaign() {
        Backend.signedIn("");
        Activity bills = fromAccountTab(R.id.account_my_bills_button);
        Screens.click(bills, R.id.facture_listing_button_add_receipt);
        Activity receipt = Screens.next(bills, 0);
        // Text that is not a number fails the amount check just as an empty amount does.
        setText(receipt, R.id.facture_edit_text_amount, "ten");
        Screens.click(receipt, R.id.facture_button_send);
        Screens.waitForDialog("Error Amount");
        setText(receipt, R.id.facture_edit_text_amount, "10");
        Screens.click(receipt, R.id.facture_button_send);
        // This account joined no campaign, so a valid amount still stops at Campaign Missing.
        Screens.waitForDialog("Campaign Missing");
    }

    // ---- J28 referral code ----

    @Test
    public void referralCodeIsMadeOnceCopiedAndShared() throws Exception {
        Backend.Account a = Backend.signedIn("");
        HomeActivity home = home();
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        Screens.click(home, R.id.account_my_referral_button);
        Activity referral = Screens.next(home, 200);
        assertEquals(MyReferralCodeActivity.class, referral.getClass());
        String code = text(referral, R.id.referral_text_code);
        // The code must be six capital letters and end up stored on the influencer as
        // personnalCode.
        assertTrue(code, code.matches("[A-Z]{6}"));
        Screens.waitFor(() -> code.equals(Backend.get("influencers", a.influencerId).optString("personnalCode")), "the code on the server");

        // Opening the screen again is expected to show the same code, not a new one.
        Screens.click(home, R.id.account_my_referral_button);
        Activity again = Screens.next(home, 200);
        assertEquals(code, text(again, R.id.referral_text_code));

        // The code button copies the code to the clipboard and confirms with a toast.
        Screens.click(again, R.id.referral_button_code);
        assertEquals("Referral code copied to Clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.click(again, R.id.referral_button_share);
        // Share starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent, with the email
        // MIME type message/rfc822 and the code in its text.
        Intent chooser = shadowOf(again).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    // ---- helpers ----

    private static HomeActivity home() {
        // Home is launched, then the wait holds until AppCore has influencer infos with data and
        // the country list, which the account screens read.
        HomeActivity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(() -> AppCore.influencerInfos != null && AppCore.influencerInfos.isDataAvailable()
                && AppCore.countriesNew != null, "the influencer infos");
        return home;
    }

    /** Home, its account tab, then the screen behind that button. */
    private static Activity fromAccountTab(int buttonId) {
        HomeActivity home = home();
        // The account tab button switches Home to its account view, whose buttons openFrom then
        // clicks.
        Screens.click(home, R.id.app_tab_bar_layout_my_account);
        return openFrom(home, buttonId);
    }

    /** Home, its drawer, "My Account": the older AccountActivity. */
    private static Activity fromDrawerAccount() {
        HomeActivity home = home();
        // The drawer path also waits for the list of country names before opening the drawer.
        Screens.waitFor(() -> AppCore.getListCountriesName() != null, "the country names");
        ((DrawerLayout) home.findViewById(R.id.landing_drawer_layout)).openDrawer(GravityCompat.START);
        ((RecyclerView) home.findViewById(R.id.menu_recycler_view)).scrollToPosition(2);
        // Scrolling to position 2 and idling half a second lets the drawer open and lay out its
        // rows, so the My Account row exists as a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // withText finds the row's label. The button to click is a sibling, looked up through the
        // label's parent.
        View row = withText(home.findViewById(R.id.menu_recycler_view), "My Account");
        assertNotNull("no My Account row in the drawer", row);
        ((View) row.getParent()).findViewById(R.id.row_item_menu_button).performClick();
        Activity account = Screens.next(home, 300);
        assertEquals(AccountActivity.class, account.getClass());
        return account;
    }

    private static Activity openFrom(Activity from, int buttonId) {
        Screens.click(from, buttonId);
        // A 200 ms delay is passed to Screens.next for the screen the click starts.
        return Screens.next(from, 200);
    }

    /** Like Screens.next, keeping the controller to resume the screen later. */
    private static ActivityController<? extends Activity> start(Activity from, long delayMs) throws Exception {
        // Idling first lets a posted or delayed startActivity reach the shadow's list of started
        // intents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The class comes from the intent's component name, and setup() takes the new screen
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen the click started, once started (after a server call). */
    private static Activity nextWhenStarted(Activity from) {
        // peekNextStartedActivity leaves the intent in place, so Screens.next can still take it.
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, "the next screen");
        return Screens.next(from, 0);
    }

    private static TextView field(Activity activity, int inputLayoutId) {
        // The id must belong to a TextInputLayout; its inner EditText is what gets typed into or
        // read.
        return ((TextInputLayout) activity.findViewById(inputLayoutId)).getEditText();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String for the equals checks.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Items are matched by their toString text. The first match is selected, and idling lets
        // the spinner's selection listener run.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing item fails the test at once instead of saving an unchanged selection.
        throw new AssertionError("no " + item + " in the spinner");
    }

    private static void type(Activity activity, int... keys) {
        // Each id is clicked in order, so keypad keys build the amount digit by digit.
        for (int key : keys) Screens.click(activity, key);
    }

    private static void clickDialogButton(int which) {
        // For the cast below, the latest dialog must be an androidx AlertDialog, unlike the
        // framework dialogs in the picture path. Idling afterwards runs the click's posted work.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        // The search is depth-first: the first TextView in child order whose whole text equals the
        // target wins.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when nothing matches, which fromDrawerAccount turns into an assertion
        // failure.
        return null;
    }

    /** A picture of that size, as the system picker hands it back (MediaStore reads it at that size). */
    private static Uri picture(int width, int height) {
        // The pre-increment gives each call a new URI, so each size hint applies to one picture
        // only.
        Uri uri = Uri.parse("content://media/external/images/media/" + (++pictures));
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, width, height);
        return uri;
    }

    /**
     * The counter is static, so it keeps counting across tests in the same JVM; only its
     * distinctness matters.
     */
    private static int pictures;

    private static String countryId(String code) {
        // Takes the objectId of the first ProxyCountry row with that code.
        return Backend.find("ProxyCountry", "{\"code\":\"" + code + "\"}").optJSONObject(0).optString("objectId");
    }

    private static JSONObject savedAddress(Backend.Account a) throws Exception {
        JSONObject influencer = Backend.get("influencers", a.influencerId);
        // The address is reached through the influencer's pointer, so a wrong link shows up as a
        // wrong row.
        return Backend.get("address", influencer.getJSONObject("address").getString("objectId"));
    }

    private static JSONObject bankAccount(Backend.Account a) throws Exception {
        JSONArray rows = Backend.find("InfluencerBankAccount", "{\"influencer\":" + Backend.pointer("influencers", a.influencerId) + "}");
        // Exactly one row is required; a second save that added a row would fail here.
        assertEquals(1, rows.length());
        return rows.getJSONObject(0);
    }

    /** Changes the influencer on the server, then lets the app read it again as Home does. */
    private static void updateInfluencer(Backend.Account a, String json) {
        Backend.master("PUT", "/classes/influencers/" + a.influencerId, json);
        // A one-element array lets the lambda set the flag, since locals it captures must be
        // effectively final.
        boolean[] done = {false};
        // The callback sets the flag whatever its argument, so a failed refresh also ends the
        // wait.
        AppCore.refreshUserInfluencerInfos(ok -> done[0] = true);
        Screens.waitFor(() -> done[0], "the influencer infos again");
    }
}
