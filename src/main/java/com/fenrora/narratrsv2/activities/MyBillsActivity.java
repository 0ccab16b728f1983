/*
 * Lists the influencer's bills and offers a button that opens the add-receipt screen. onCreate
 * binds the views, sets translated labels and colours, builds the adapter over an empty list and
 * fetches the bills. onResume fetches again, so the list is reloaded each time the screen comes to
 * the front, including right after onCreate. Each successful fetch replaces the adapter's content
 * through updateListBills.
 */
package com.fenrora.narratrsv2.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.MyBillsAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.NavigationManager;
import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.ArrayList;
import java.util.List;

public class MyBillsActivity extends SuperActivity implements MyBillsAdapter.BillsInteractionListener {
    private static final String TAG = "MyBillsActivity";

    private TextView textTitle;
    private ImageButton buttonBack;

    private ActionProcessButton buttonAddReceipt;
    private MyBillsAdapter adapter;
    private RecyclerView recyclerView;

    // Colors
    private static final int colorTheme = R.color.blue_dark;

    // Listings
    private List<Bills> myBills;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factures_listing);
        textTitle = findViewById(R.id.nav_bar_inside_text_title);
        buttonBack = findViewById(R.id.nav_bar_inside_button_back);
        buttonAddReceipt = findViewById(R.id.facture_listing_button_add_receipt);
        recyclerView = findViewById(R.id.facture_listing_recycler_view);

        // AppCore.translationAPI is used without a null check here and for the button label, so it
        // must be set before this screen opens.
        textTitle.setText(AppCore.translationAPI.replace("MY BILLS"));

        buttonAddReceipt.setOnClickListener(new OnButtonAddReceiptClickListener());
        buttonBack.setOnClickListener(new OnButtonBackClickListener());
        textTitle.setTextColor(getResources().getColor(colorTheme));
        changeStatusBarColor(colorTheme);

        buttonAddReceipt.setText(AppCore.translationAPI.replace("ADD NEW BILL"));

        // The adapter must exist before retrievedBills runs, or the callback finds it null and
        // drops the bills.
        setupRecyclerView();
        retrievedBills();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every onCreate and again on each return, for example from AddReceiptActivity,
        // so the list is fetched anew each time.
        retrievedBills();
    }

    private void setupRecyclerView() {
        Log.d(TAG, "setupRecyclerView()");
        List<Bills> dataSet = new ArrayList<>();
        adapter = new MyBillsAdapter(this, dataSet, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void retrievedBills() {

        // Without influencer info no request is sent, and the list keeps whatever rows it has.
        if (AppCore.influencerInfos != null) {
            ParseAPI.getInfluencerBills(AppCore.influencerInfos, new ParseAPICallback.InfluencerBillsCallBack() {
                @Override
                public void isDone(boolean isSuccess, List<Bills> bills) {
                    // Failures and null results are ignored, leaving the previously shown bills in
                    // place.
                    if (isSuccess && bills != null) {
                        if (adapter != null) {
                            adapter.updateListBills(bills);
                        }
                    }
                }

            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super finishes the screen so the left-side pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }


    private void launchAddReceiptActivity() {
        NavigationManager.launchActivity(this, AddReceiptActivity.class);
        // Forward navigation slides in from the right, the reverse of the pair used in
        // onBackPressed.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }




    /*
    *
    * CLICK LISTENERS
    *
     */

    private class OnButtonAddReceiptClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            launchAddReceiptActivity();
        }
    }

    /*
    *
    * ADAPTER CALLBACK
    *
     */

    @Override
    public void onBillItemClicked(Bills bill) {
    }
}
